/*
 * Part of the backend stand-in (see StubServer): invitations. The invite link carries the user's
 * invitation_code; the invitees are the users whose inviter_id is the user; the rewards are the
 * seed's invite_benefits rows of the user (coins an invitee brought). Lists are paged by page
 * (from 1) and size.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class InvitationRoutes {
    private InvitationRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("GET", "api/invite/v1/invite_url", request ->
                "https://app.example/invite?code=" + request.user().get("invitation_code").getAsString());
        server.route("GET", "api/invite/v2/inviter", request -> {
            int me = request.userId();
            List<Object> rows = new ArrayList<>();
            for (JsonObject user : state.allUsers()) {
                if (user.has("inviter_id") && user.get("inviter_id").getAsInt() == me) {
                    rows.add(row(user, 0));
                }
            }
            return page(request, rows);
        });
        server.route("GET", "api/invite/v1/inviter_provide_benefits", request -> {
            int me = request.userId();
            List<Object> rows = new ArrayList<>();
            for (JsonElement element : state.seedArray("invite_benefits")) {
                JsonObject benefit = element.getAsJsonObject();
                if (benefit.get("inviter_id").getAsInt() == me) {
                    rows.add(row(state.user(benefit.get("user_id").getAsInt()), benefit.get("coin").getAsInt()));
                }
            }
            return page(request, rows);
        });
    }

    private static Object row(JsonObject user, int coin) {
        return State.map("nick_name", user.get("nick_name").getAsString(),
                "avatar", user.has("avatar") ? user.get("avatar").getAsString() : "", "coin", coin);
    }

    private static Object page(StubServer.Request request, List<Object> rows) {
        int size = request.intParam("size", 20);
        int from = (request.intParam("page", 1) - 1) * size;
        if (from < 0 || size <= 0) {
            throw new StubServer.ApiError(200, 400, "分页参数错误");
        }
        return State.map("list", rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }
}
