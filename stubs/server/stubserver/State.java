/*
 * Part of the backend stand-in (see StubServer): the data it keeps. Users are JSON objects under
 * the app's wire names (user_id, nick_name, avatar, sexual, …); everything else the routes need is
 * kept here too. Seeded from seed.json.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class State {
    public final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** "from:to" pairs: from greeted (said hi to) to. */
    public final Set<String> greeted = ConcurrentHashMap.newKeySet();
    /** "from:to" pairs: from likes (watches) to. */
    public final Set<String> watched = ConcurrentHashMap.newKeySet();
    /** "from:to" pairs: from blocked (hid) to. */
    public final Set<String> blocked = ConcurrentHashMap.newKeySet();
    /** Feed posts (seed "dynamics"), "user:post" likes, and the reports received. */
    public final List<JsonObject> posts = new ArrayList<>();
    public final Set<String> liked = ConcurrentHashMap.newKeySet();
    public final List<JsonObject> reports = new ArrayList<>();
    public final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private int nextUserId;

    public State(JsonObject seed) {
        this.seed = seed;
        int maxId = 0;
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject().deepCopy();
            users.put(user.get("user_id").getAsInt(), user);
            maxId = Math.max(maxId, user.get("user_id").getAsInt());
        }
        nextUserId = maxId + 1;
        for (JsonElement element : seedArray("dynamics")) {
            posts.add(element.getAsJsonObject().deepCopy());
        }
    }

    /** A fresh state from seed.json. */
    public static State seeded() {
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            return new State(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized JsonObject user(int id) {
        JsonObject user = users.get(id);
        if (user == null) {
            throw new StubServer.ApiError(200, 404, "用户不存在");
        }
        return user;
    }

    public synchronized JsonObject userByPhone(String phone) {
        for (JsonObject user : users.values()) {
            if (user.has("phone") && phone.equals(user.get("phone").getAsString())) {
                return user;
            }
        }
        return null;
    }

    /** A new account for the phone, with status 1 (profile still to be filled in). */
    public synchronized JsonObject createUser(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", nextUserId++);
        user.addProperty("phone", phone);
        user.addProperty("status", 1);
        user.addProperty("invitation_code", newInvitationCode());
        users.put(user.get("user_id").getAsInt(), user);
        return user;
    }

    /** Opens a session for the user and returns its token. */
    public String openSession(int userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return token;
    }

    public String newSmsCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        return code;
    }

    public int randomInt(int bound) {
        return random.nextInt(bound);
    }

    private String newInvitationCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append((char) ('A' + random.nextInt(26)));
        }
        return code.toString();
    }

    public synchronized List<JsonObject> allUsers() {
        return new ArrayList<>(users.values());
    }

    public JsonArray seedArray(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    public static String pair(int from, int to) {
        return from + ":" + to;
    }

    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
