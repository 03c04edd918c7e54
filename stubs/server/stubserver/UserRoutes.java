/*
 * Part of the backend stand-in (see StubServer): a user's page. The user card (with the gallery),
 * liking (watching) a user, blocking (hiding) one, reports, the guardian angel (bought with coins:
 * refused with 金币不足 unless the buyer has them; the angel may hide the role), and a user's posts
 * with delete and like. A user who blocked the viewer answers HTTP 403 with code 12000.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class UserRoutes {
    /** Coins one pays to become a user's angel. */
    static final int ANGEL_COIN = 99;

    private UserRoutes() {
    }

    /** The viewer may not see a user who blocked them. */
    static void checkNotBlockedBy(State state, int userId, int viewer) {
        if (userId != viewer && state.blocked.contains(State.pair(userId, viewer))) {
            throw new StubServer.ApiError(403, 12000, "对方已将你拉黑，无法查看");
        }
    }

    static void register(StubServer server, State state) {
        server.route("GET", "api/user/v1/card", request -> {
            int viewer = request.userId();
            JsonObject user = state.user(request.intParam("target_id", 0));
            checkNotBlockedBy(state, id(user), viewer);
            return Users.view(state, user, viewer);
        });
        server.route("POST", "api/Touch", request -> {
            int viewer = request.userId();
            int target = id(state.user(request.intParam("touch_id", 0)));
            boolean like = request.intParam("type", 1) == 1;
            if (like) {
                state.watched.add(State.pair(viewer, target));
            } else {
                state.watched.remove(State.pair(viewer, target));
            }
            return like;
        });
        server.route("POST", "api/BlackList", request -> {
            int viewer = request.userId();
            int target = id(state.user(request.intParam("black_id", 0)));
            if (request.intParam("action_type", 1) == 1) {
                state.blocked.add(State.pair(viewer, target));
                state.watched.remove(State.pair(viewer, target));
            } else {
                state.blocked.remove(State.pair(viewer, target));
            }
            return null;
        });
        server.route("POST", "api/Report", request -> {
            JsonObject report = new JsonObject();
            report.addProperty("reporter_id", request.userId());
            report.addProperty("id", request.require("id"));
            report.addProperty("type", request.intParam("type", 1));
            report.addProperty("reason", request.require("reason"));
            synchronized (state) {
                state.reports.add(report);
            }
            return null;
        });
        server.route("GET", "api/user/v1/angel", request -> angel(state, request.userId(), state.user(request.intParam("target_id", 0))));
        server.route("POST", "api/user/v1/angel", request -> buyAngel(state, request.userId(), request.intParam("target_id", 0)));
        server.route("POST", "api/rights/v1/guard", request -> {
            synchronized (state) {
                request.user().addProperty("guardlist_hide", request.intParam("guardlist_hide", 0) == 1 ? 1 : 0);
            }
            return null;
        });
        server.route("GET", "api/Dynamic", request -> posts(state, request));
        server.route("DELETE", "api/Dynamic", request -> {
            JsonObject post = post(state, request.intParam("dynamic_id", 0));
            if (post.get("user_id").getAsInt() != request.userId()) {
                throw new StubServer.ApiError(200, 1201, "只能删除自己的动态");
            }
            synchronized (state) {
                state.posts.remove(post);
            }
            return null;
        });
        server.route("POST", "api/Like", request -> {
            int viewer = request.userId();
            JsonObject post = post(state, request.intParam("dynamic_id", 0));
            String key = State.pair(viewer, post.get("dynamic_id").getAsInt());
            if (request.intParam("type", 1) == 1) {
                state.liked.add(key);
            } else {
                state.liked.remove(key);
            }
            return null;
        });
    }

    /**
     * The user's angel as the viewer sees it: none yet gives only the price; an angel who hides the
     * role gives nothing; otherwise who it is and the price.
     */
    private static Object angel(State state, int viewer, JsonObject user) {
        JsonObject angel = new JsonObject();
        angel.addProperty("needs_coin", ANGEL_COIN);
        if (!user.has("angel_id")) {
            return angel;
        }
        JsonObject angelUser = state.user(user.get("angel_id").getAsInt());
        if (angelUser.has("guardlist_hide") && angelUser.get("guardlist_hide").getAsInt() == 1) {
            return JsonNull.INSTANCE;
        }
        for (String field : new String[]{"user_id", "avatar", "nick_name", "sexual"}) {
            angel.add(field, angelUser.get(field));
        }
        return angel;
    }

    /** Makes the viewer the user's angel for {@link #ANGEL_COIN} coins. */
    private static Object buyAngel(State state, int viewer, int target) {
        synchronized (state) {
            JsonObject user = state.user(target);
            JsonObject buyer = state.user(viewer);
            if (target == viewer) {
                throw new StubServer.ApiError(200, 1301, "不能守护自己");
            }
            if (user.has("angel_id") && user.get("angel_id").getAsInt() == viewer) {
                throw new StubServer.ApiError(200, 1302, "您已经是他/她的守护天使");
            }
            int coin = buyer.has("coin") ? buyer.get("coin").getAsInt() : 0;
            if (coin < ANGEL_COIN) {
                throw new StubServer.ApiError(200, 1303, "金币不足");
            }
            buyer.addProperty("coin", coin - ANGEL_COIN);
            user.addProperty("angel_id", viewer);
            return State.map("bonus_coin", -ANGEL_COIN, "double_card", new JsonArray(), "used_card", null);
        }
    }

    /** One page (index, size) of user searcher_id's posts, newest first, as the viewer sees them. */
    private static JsonArray posts(State state, StubServer.Request request) {
        int viewer = request.userId();
        int author = id(state.user(request.intParam("searcher_id", 0)));
        checkNotBlockedBy(state, author, viewer);
        JsonObject user = state.user(author);
        JsonArray page = new JsonArray();
        int size = request.intParam("size", 10);
        int from = request.intParam("index", 0) * size;
        int index = 0;
        synchronized (state) {
            for (int i = state.posts.size() - 1; i >= 0; i--) {
                JsonObject post = state.posts.get(i);
                if (post.get("user_id").getAsInt() != author || index++ < from || page.size() >= size) {
                    continue;
                }
                JsonObject view = post.deepCopy();
                view.add("nick_name", user.get("nick_name"));
                view.add("avatar", user.get("avatar"));
                int id = post.get("dynamic_id").getAsInt();
                long likes = state.liked.stream().filter(key -> key.endsWith(":" + id)).count();
                view.addProperty("thumb_num", likes);
                view.addProperty("thumb", state.liked.contains(State.pair(viewer, id)));
                page.add(view);
            }
        }
        return page;
    }

    private static JsonObject post(State state, int id) {
        synchronized (state) {
            for (JsonObject post : state.posts) {
                if (post.get("dynamic_id").getAsInt() == id) {
                    return post;
                }
            }
        }
        throw new StubServer.ApiError(200, 404, "动态不存在");
    }

    private static int id(JsonObject user) {
        return user.get("user_id").getAsInt();
    }
}
