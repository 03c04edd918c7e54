/*
 * Part of the backend stand-in (see StubServer): the own profile (editUser), the avatar (under
 * review once uploaded), the album (4 photos and one video), the self-introduction and the
 * official interest tags (seed.json "tags": six per category, at most 3 per category chosen).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

final class ProfileRoutes {
    /** The app's category names and the keys of a user's "interest". */
    private static final String[][] CATEGORIES = {{"运动", "sport"}, {"食物", "food"}, {"音乐", "music"},
            {"电影", "movie"}, {"消遣方式", "pastime"}, {"旅行足迹", "travel"}};
    static final int MAX_PHOTOS = 4;
    static final int MAX_TAGS_PER_CATEGORY = 3;

    private ProfileRoutes() {
    }

    static void register(StubServer server, State state) {
        AtomicInteger nextCoverId = new AtomicInteger(1);
        server.route("POST", "api/UserInfo", request -> {
            JsonObject user = request.user();
            String nick = request.require("nick_name").trim();
            String birthday = request.require("birthday");
            int height = request.intParam("height", 0);
            if (height <= 0) {
                throw new StubServer.ApiError(200, 400, "身高不能为空");
            }
            request.require("hometown_province");
            request.require("hometown_city");
            JsonObject interest = request.get("tags") == null ? null : interest(state, request.get("tags"));
            synchronized (state) {
                user.addProperty("nick_name", nick);
                user.addProperty("birthday", birthday);
                user.addProperty("age", Users.ageOf(birthday));
                user.addProperty("constellation", Users.constellationOf(birthday));
                user.addProperty("height", height);
                for (String name : new String[]{"weight", "income", "nature", "emotional", "appointment"}) {
                    if (request.get(name) != null) {
                        user.addProperty(name, request.intParam(name, 0));
                    }
                }
                for (String name : new String[]{"hometown_province", "hometown_city", "introduction", "profession", "education"}) {
                    if (request.get(name) != null) {
                        user.addProperty(name, request.get(name));
                    }
                }
                if (interest != null) {
                    user.add("interest", interest);
                }
            }
            return new JsonObject();
        });
        server.route("POST", "api/user/v1/avatar", request -> {
            JsonObject user = request.user();
            String cover = request.require("cover");
            synchronized (state) {
                user.addProperty("avatar", cover);
                user.addProperty("avatar_status", 1);
            }
            return State.map("avatar", cover, "avatar_status", 1, "msg", "头像已上传，审核中");
        });
        server.route("POST", "api/user/gallery", request -> {
            JsonObject user = request.user();
            String cover = request.require("cover");
            int type = request.intParam("type", 0);
            if (type != 1 && type != 2) {
                throw new StubServer.ApiError(200, 400, "类型错误");
            }
            synchronized (state) {
                JsonArray gallery = gallery(user);
                int photos = 0;
                for (int i = gallery.size() - 1; i >= 0; i--) {
                    if (gallery.get(i).getAsJsonObject().get("type").getAsInt() == 1) {
                        photos++;
                    } else if (type == 2) {
                        gallery.remove(i);
                    }
                }
                if (type == 1 && photos >= MAX_PHOTOS) {
                    throw new StubServer.ApiError(200, 400, "相册已满");
                }
                JsonObject item = new JsonObject();
                item.addProperty("cover", cover);
                item.addProperty("image", request.get("image"));
                item.addProperty("cover_id", nextCoverId.getAndIncrement());
                item.addProperty("type", type);
                item.addProperty("user_id", user.get("user_id").getAsInt());
                item.addProperty("status", 1);
                item.addProperty("create_time", System.currentTimeMillis() / 1000);
                gallery.add(item);
                return item;
            }
        });
        server.route("DELETE", "api/user/gallery", request -> {
            JsonObject user = request.user();
            int coverId = request.intParam("cover_id", 0);
            synchronized (state) {
                JsonArray gallery = gallery(user);
                for (int i = 0; i < gallery.size(); i++) {
                    JsonElement id = gallery.get(i).getAsJsonObject().get("cover_id");
                    if (id != null && id.getAsInt() == coverId) {
                        gallery.remove(i);
                        return new JsonObject();
                    }
                }
            }
            throw new StubServer.ApiError(200, 404, "照片不存在");
        });
        server.route("POST", "api/user/v1/manifesto", request -> {
            JsonObject user = request.user();
            synchronized (state) {
                user.addProperty("introduction", request.get("content") == null ? "" : request.get("content"));
                if (request.get("voice_url") != null) {
                    user.addProperty("voice_url", request.get("voice_url"));
                    user.addProperty("voice_duration", request.intParam("voice_duration", 0));
                }
            }
            return new JsonObject();
        });
        server.route("GET", "api/official/tag", request -> {
            String category = request.require("category");
            for (int c = 0; c < CATEGORIES.length; c++) {
                if (CATEGORIES[c][0].equals(category)) {
                    JsonArray tags = new JsonArray();
                    JsonArray names = state.seed.getAsJsonObject("tags").getAsJsonArray(category);
                    for (int i = 0; i < names.size(); i++) {
                        tags.add(tag(c, i, names.get(i).getAsString()));
                    }
                    return tags;
                }
            }
            throw new StubServer.ApiError(200, 404, "分类不存在");
        });
    }

    /** The user's gallery, created empty when the user has none. */
    static JsonArray gallery(JsonObject user) {
        if (!user.has("gallery") || !user.get("gallery").isJsonArray()) {
            user.add("gallery", new JsonArray());
        }
        return user.getAsJsonArray("gallery");
    }

    /** Tag ids are category * 100 + position + 1. */
    private static JsonObject tag(int category, int position, String name) {
        JsonObject tag = new JsonObject();
        tag.addProperty("tag_id", category * 100 + position + 1);
        tag.addProperty("name", name);
        return tag;
    }

    /** A user's "interest" from comma-separated tag ids: every category, each with its chosen tags. */
    static JsonObject interest(State state, String ids) {
        JsonObject interest = new JsonObject();
        for (String[] category : CATEGORIES) {
            interest.add(category[1], new JsonArray());
        }
        for (String id : ids.split(",")) {
            if (id.isBlank()) {
                continue;
            }
            int tagId;
            try {
                tagId = Integer.parseInt(id.trim());
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError(200, 400, "标签不存在");
            }
            int c = tagId / 100;
            int position = tagId % 100 - 1;
            JsonArray names = c < CATEGORIES.length ? state.seed.getAsJsonObject("tags").getAsJsonArray(CATEGORIES[c][0]) : null;
            if (names == null || position < 0 || position >= names.size()) {
                throw new StubServer.ApiError(200, 400, "标签不存在");
            }
            JsonArray chosen = interest.getAsJsonArray(CATEGORIES[c][1]);
            JsonElement tag = tag(c, position, names.get(position).getAsString());
            if (!chosen.contains(tag)) {
                if (chosen.size() >= MAX_TAGS_PER_CATEGORY) {
                    throw new StubServer.ApiError(200, 400, "每个分类最多可选3个");
                }
                chosen.add(tag);
            }
        }
        return interest;
    }
}
