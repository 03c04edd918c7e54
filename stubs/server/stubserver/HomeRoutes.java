/*
 * Part of the backend stand-in (see StubServer): the home lists (recommended, online, nearby and
 * new users, paged by index/size), greetings (one user or a batch of at most six), the daily
 * greeting suggestion and the match pattern. Lists leave out the viewer, accounts that are not
 * active, official accounts and users either side blocked, and show the other sex unless the
 * request names one. A list request that carries a position records it as the viewer's location.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeRoutes {
    /** The most users one greeting request may greet. */
    static final int MAX_GREET = 6;

    private HomeRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("GET", "api/match/{path}", request -> matchList(state, request));
        server.route("POST", "api/greet/v3/say_hello", request -> greet(state, request));
        server.route("GET", "api/message/v1/greet", request -> {
            int viewer = viewer(state, request);
            if (viewer == 0) {
                return new JsonArray();
            }
            List<JsonObject> users = candidates(state, viewer, null);
            users.removeIf(user -> state.greeted.contains(State.pair(viewer, id(user))));
            users.sort(Comparator.comparing(user -> !flag(user, "online")));
            return views(state, users, viewer, null);
        });
        server.route("GET", "api/match/v2/pattern", request -> {
            int viewer = request.userId();
            return State.map("online", candidates(state, viewer, null).stream().filter(user -> flag(user, "online")).count());
        });
    }

    private static JsonArray matchList(State state, StubServer.Request request) {
        int viewer = viewer(state, request);
        double[] at = null;
        if (request.get("longitude") != null && request.get("latitude") != null) {
            at = new double[]{Double.parseDouble(request.get("longitude")), Double.parseDouble(request.get("latitude"))};
            if (viewer != 0) {
                synchronized (state) {
                    state.user(viewer).addProperty("longitude", at[0]);
                    state.user(viewer).addProperty("latitude", at[1]);
                }
            }
        }
        List<JsonObject> users = candidates(state, viewer, request.get("sexual"));
        String path = request.get("path");
        if (path.equals("online")) {
            users.removeIf(user -> !flag(user, "online"));
        } else if (path.equals("new")) {
            users.sort(Comparator.comparing(user -> -id(user)));
        } else if (path.equals("nearby")) {
            request.require("longitude");
            request.require("latitude");
            double[] from = at;
            users.removeIf(user -> !user.has("longitude"));
            users.sort(Comparator.comparing(user -> distance(from, user)));
        } else if (path.equals("recommend")) {
            users.sort(Comparator.comparing(user -> !flag(user, "online")));
        } else {
            throw new StubServer.ApiError(404, 404, "no list " + path);
        }
        int size = request.intParam("size", 10);
        int from = Math.min(users.size(), request.intParam("index", 0) * size);
        return views(state, users.subList(from, Math.min(users.size(), from + size)), viewer, at);
    }

    /** The signed-in caller, or 0: the lists are also shown to visitors. */
    private static int viewer(State state, StubServer.Request request) {
        Integer id = request.token == null ? null : state.sessions.get(request.token);
        return id == null ? 0 : id;
    }

    /** Greets the users of "recipient" (ids joined by commas); all or none. */
    private static Object greet(State state, StubServer.Request request) {
        int viewer = request.userId();
        String[] ids = request.require("recipient").split(",");
        if (ids.length > MAX_GREET) {
            throw new StubServer.ApiError(200, 1101, "一次最多向" + MAX_GREET + "人打招呼");
        }
        List<Integer> recipients = new ArrayList<>();
        for (String text : ids) {
            int id;
            try {
                id = Integer.parseInt(text.trim());
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError(200, 400, "参数 recipient 不是数字");
            }
            JsonObject user = state.user(id);
            if (id == viewer || !shown(state, user, viewer)) {
                throw new StubServer.ApiError(200, 1102, "无法向该用户打招呼");
            }
            recipients.add(id);
        }
        for (int id : recipients) {
            state.greeted.add(State.pair(viewer, id));
        }
        return State.map("bonus_coin", 0, "double_card", new JsonArray(), "used_card", null);
    }

    /** The users the viewer may be shown, of the sex asked for (default: the viewer's other sex). */
    private static List<JsonObject> candidates(State state, int viewer, String sex) {
        if ((sex == null || sex.isEmpty()) && viewer != 0 && state.user(viewer).has("sexual")) {
            sex = state.user(viewer).get("sexual").getAsString().equals("男") ? "女" : "男";
        }
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject user : state.allUsers()) {
            if (id(user) != viewer && shown(state, user, viewer)
                    && (sex == null || sex.isEmpty() || user.has("sexual") && sex.equals(user.get("sexual").getAsString()))) {
                users.add(user);
            }
        }
        return users;
    }

    private static boolean shown(State state, JsonObject user, int viewer) {
        return user.has("status") && user.get("status").getAsInt() == 0 && !user.has("official")
                && !state.blocked.contains(State.pair(viewer, id(user))) && !state.blocked.contains(State.pair(id(user), viewer));
    }

    /** Users as the viewer sees them, with the distance from {@code at} (none when unknown) and no position. */
    private static JsonArray views(State state, List<JsonObject> users, int viewer, double[] at) {
        JsonArray list = new JsonArray();
        for (JsonObject user : users) {
            JsonObject view = Users.view(state, user, viewer);
            view.remove("distance");
            if (at != null && user.has("longitude")) {
                view.addProperty("distance", Math.round(distance(at, user)));
            }
            view.remove("longitude");
            view.remove("latitude");
            list.add(view);
        }
        return list;
    }

    /** Metres from {longitude, latitude} to the user's position (haversine). */
    private static double distance(double[] at, JsonObject user) {
        double lat1 = Math.toRadians(at[1]);
        double lat2 = Math.toRadians(user.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(user.get("longitude").getAsDouble() - at[0]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    private static int id(JsonObject user) {
        return user.get("user_id").getAsInt();
    }

    private static boolean flag(JsonObject user, String name) {
        return user.has(name) && user.get(name).getAsBoolean();
    }
}
