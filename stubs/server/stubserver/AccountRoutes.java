/*
 * Part of the backend stand-in (see StubServer): deregistering the own account. The account keeps
 * status 98 (deregistered), which a later sign-in answers; its open sessions end.
 */
package stubserver;

import com.google.gson.JsonObject;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("POST", "api/user/cancel", request -> {
            int userId = request.userId();
            String reason = request.require("reason");
            JsonObject user = state.user(userId);
            synchronized (state) {
                user.addProperty("status", 98);
                user.addProperty("cancel_reason", reason);
            }
            state.sessions.values().removeIf(id -> id == userId);
            return new JsonObject();
        });
    }
}
