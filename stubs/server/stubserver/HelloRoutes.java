/*
 * Part of the backend stand-in (see StubServer): the user's own auto-greetings, each a text of at
 * most 50 characters with an optional voice clip and picture (uploaded before through upload/).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class HelloRoutes {
    static final int MAX_LENGTH = 50;

    private HelloRoutes() {
    }

    static void register(StubServer server, State state) {
        Map<Integer, List<JsonObject>> greets = new ConcurrentHashMap<>();
        AtomicInteger nextId = new AtomicInteger(1);
        server.route("GET", "api/greet/v3/hello", request -> {
            JsonArray list = new JsonArray();
            greets.getOrDefault(request.userId(), List.of()).forEach(list::add);
            return list;
        });
        server.route("POST", "api/greet/v3/hello", request -> {
            int userId = request.userId();
            String content = request.require("content").trim();
            if (content.length() > MAX_LENGTH) {
                throw new StubServer.ApiError(200, 400, "搭讪语不能超过" + MAX_LENGTH + "个字");
            }
            JsonObject greet = new JsonObject();
            greet.addProperty("greet_id", nextId.getAndIncrement());
            greet.addProperty("content", content);
            greet.addProperty("status", 0);
            String voice = request.get("voice_url");
            if (voice != null && !voice.isEmpty()) {
                JsonObject audio = new JsonObject();
                audio.addProperty("voice_url", voice);
                audio.addProperty("duration", request.intParam("duration", 0));
                greet.add("audio", audio);
            }
            String image = request.get("image_url");
            if (image != null && !image.isEmpty()) {
                JsonObject picture = new JsonObject();
                picture.addProperty("image_url", image);
                picture.addProperty("width", request.intParam("width", 0));
                picture.addProperty("height", request.intParam("height", 0));
                greet.add("image", picture);
            }
            greets.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(greet);
            return State.map("greet_id", greet.get("greet_id").getAsInt());
        });
        server.route("DELETE", "api/greet/v3/hello", request -> {
            int greetId = request.intParam("greet_id", 0);
            List<JsonObject> own = greets.get(request.userId());
            if (own == null || !own.removeIf(greet -> greet.get("greet_id").getAsInt() == greetId)) {
                throw new StubServer.ApiError(200, 404, "搭讪语不存在");
            }
            return new JsonObject();
        });
    }
}
