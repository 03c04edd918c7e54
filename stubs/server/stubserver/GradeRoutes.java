/*
 * Part of the backend stand-in (see StubServer): wealth and charm levels (from the users' rich_num
 * and charm_num and the seed's level table), chat prices (options, the user's prices, the charm
 * level each price needs) and the weekly honour rankings with their help texts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class GradeRoutes {
    private static final String[] PRICE_KINDS = {"words", "voice", "video"};
    private static final String[] PRICE_FIELDS = {"word_price", "voice_price", "video_price"};

    private GradeRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("GET", "api/rights/v1/wealth", request -> {
            int viewer = request.userId();
            int other = request.intParam("interviewee_id", 0);
            int id = other == 0 ? viewer : other;
            JsonObject user = state.user(id);
            JsonObject data = new JsonObject();
            boolean detail = Boolean.parseBoolean(request.get("detail"));
            for (String kind : new String[]{"rich", "charm"}) {
                addLevel(state, data, kind, num(user, kind + "_num"), detail);
            }
            if (id == viewer) {
                data.addProperty("coin", num(user, "coin"));
            }
            data.addProperty("level_hide", num(user, "level_hide"));
            return data;
        });
        server.route("GET", "api/rights/v1/prices", request -> {
            request.userId();
            return state.seed.get("prices");
        });
        server.route("GET", "api/rights/v1/prerogative", request -> {
            JsonObject user = request.user();
            JsonObject data = new JsonObject();
            for (int i = 0; i < PRICE_FIELDS.length; i++) {
                data.addProperty(PRICE_FIELDS[i], user.has(PRICE_FIELDS[i]) ? user.get(PRICE_FIELDS[i]).getAsInt()
                        : options(state, PRICE_KINDS[i]).get(0).getAsJsonObject().get("coin").getAsInt());
            }
            return data;
        });
        server.route("POST", "api/rights/v1/prerogative", request -> {
            JsonObject user = request.user();
            int charmLevel = level(state, num(user, "charm_num"));
            int[] prices = new int[PRICE_FIELDS.length];
            for (int i = 0; i < PRICE_FIELDS.length; i++) {
                prices[i] = request.intParam(PRICE_FIELDS[i], -1);
                JsonObject option = null;
                for (JsonElement candidate : options(state, PRICE_KINDS[i])) {
                    if (candidate.getAsJsonObject().get("coin").getAsInt() == prices[i]) {
                        option = candidate.getAsJsonObject();
                    }
                }
                if (option == null) {
                    throw new StubServer.ApiError(200, 400, "价格异常");
                }
                if (option.get("charm_level").getAsInt() > charmLevel) {
                    throw new StubServer.ApiError(200, 403, "等级权限不够");
                }
            }
            synchronized (state) {
                for (int i = 0; i < PRICE_FIELDS.length; i++) {
                    user.addProperty(PRICE_FIELDS[i], prices[i]);
                }
            }
            return new JsonObject();
        });
        server.route("GET", "api/honor/v1/rank", request -> rank(state, request));
        server.route("GET", "api/honor/v1/copywriting", request -> {
            String key = request.intParam("target", 0) + ":" + request.intParam("rank_type", 0);
            JsonObject texts = state.seed.getAsJsonObject("honor_copywriting");
            if (!texts.has(key)) {
                throw new StubServer.ApiError(200, 404, "没有说明");
            }
            return texts.get(key);
        });
    }

    /**
     * A week's ranking: rank_type 1 by wealth (豪气值), 2 by charm (魅力值); week 0 this week, 1 last
     * week. Users with points that week, most first; family_id / room_id keep only their members.
     */
    private static JsonObject rank(State state, StubServer.Request request) {
        int viewer = request.userId();
        String kind = request.intParam("rank_type", 1) == 2 ? "charm" : "rich";
        String unit = kind.equals("charm") ? "魅力值" : "豪气值";
        int week = request.intParam("week", 0);
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject user : state.allUsers()) {
            if (weekScore(state, user, kind, week) > 0 && member(user, "family_id", request.get("family_id"))
                    && member(user, "room_id", request.get("room_id"))) {
                ranked.add(user);
            }
        }
        ranked.sort((a, b) -> Long.compare(weekScore(state, b, kind, week), weekScore(state, a, kind, week)));
        JsonArray list = new JsonArray();
        JsonObject own = null;
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject entry = entry(state, ranked.get(i), kind, week, i + 1);
            list.add(entry);
            if (ranked.get(i).get("user_id").getAsInt() == viewer) {
                long gap = i == 0 ? 0 : weekScore(state, ranked.get(i - 1), kind, week) - weekScore(state, ranked.get(i), kind, week);
                own = entry.deepCopy();
                own.addProperty("score_text", i == 0 ? entry.get("score").getAsLong() + unit : "距上一名还差" + gap + unit);
            }
        }
        if (own == null) {
            own = entry(state, state.user(viewer), kind, week, 0);
            own.addProperty("score_text", "暂未上榜");
        }
        JsonObject data = new JsonObject();
        data.add("rank_list", list);
        data.add("current_user", own);
        return data;
    }

    private static JsonObject entry(State state, JsonObject user, String kind, int week, int rank) {
        JsonObject entry = new JsonObject();
        for (String field : new String[]{"user_id", "nick_name", "avatar", "sexual", "age"}) {
            if (user.has(field)) {
                entry.add(field, user.get(field));
            }
        }
        entry.addProperty("rank", rank);
        entry.addProperty("score", weekScore(state, user, kind, week));
        return entry;
    }

    private static boolean member(JsonObject user, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || (user.has(field) && wanted.equals(user.get(field).getAsString()));
    }

    /** The user's points of that kind in that week (0 this week, 1 last week), from the seed's honor_weeks. */
    private static long weekScore(State state, JsonObject user, String kind, int week) {
        JsonObject weeks = state.seed.getAsJsonObject("honor_weeks").getAsJsonObject(user.get("user_id").getAsString());
        JsonArray scores = weeks == null ? null : weeks.getAsJsonArray(kind);
        return scores == null || week < 0 || week >= scores.size() ? 0 : scores.get(week).getAsLong();
    }

    private static JsonArray options(State state, String kind) {
        return state.seed.getAsJsonObject("prices").getAsJsonArray(kind);
    }

    private static long num(JsonObject user, String field) {
        return user.has(field) ? user.get(field).getAsLong() : 0;
    }

    /** The level of the points: the last row of the level table whose min they reach. */
    static int level(State state, long points) {
        JsonArray table = state.seedArray("levels");
        int level = 0;
        for (int i = 0; i < table.size(); i++) {
            if (points >= table.get(i).getAsJsonObject().get("min").getAsLong()) {
                level = i;
            }
        }
        return level;
    }

    /** kind_level, kind_title and kind_num; with detail, the gap to the next level and the progress in percent. */
    private static void addLevel(State state, JsonObject data, String kind, long points, boolean detail) {
        JsonArray table = state.seedArray("levels");
        int level = level(state, points);
        long min = table.get(level).getAsJsonObject().get("min").getAsLong();
        data.addProperty(kind + "_level", level);
        data.addProperty(kind + "_title", table.get(level).getAsJsonObject().get(kind).getAsString());
        data.addProperty(kind + "_num", points);
        if (detail) {
            boolean top = level + 1 >= table.size();
            long next = top ? points : table.get(level + 1).getAsJsonObject().get("min").getAsLong();
            data.addProperty(kind + "_next_level_gap", next - points);
            data.addProperty(kind + "_next_level_ratio", top ? 100.0 : (points - min) * 100.0 / (next - min));
        }
    }
}
