/*
 * Part of the backend stand-in (see StubServer): the official messages (seed "official_messages")
 * and the topic they point to (seed "topics").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MessageRoutes {
    private MessageRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("GET", "api/activity", request -> {
            request.userId();
            int index = request.intParam("index", 0);
            int size = request.intParam("size", 20);
            if (index < 0 || size <= 0) {
                throw new StubServer.ApiError(200, 400, "分页参数错误");
            }
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : state.seedArray("official_messages")) {
                all.add(e.getAsJsonObject());
            }
            all.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            JsonArray page = new JsonArray();
            for (int i = index * size; i < all.size() && i < (index + 1) * size; i++) {
                page.add(all.get(i));
            }
            return page;
        });
        server.route("GET", "api/topic/head", request -> {
            request.userId();
            request.require("topic_id");
            int id = request.intParam("topic_id", 0);
            for (JsonElement e : state.seedArray("topics")) {
                if (e.getAsJsonObject().get("topic_id").getAsInt() == id) {
                    return e;
                }
            }
            throw new StubServer.ApiError(200, 404, "话题不存在");
        });
    }
}
