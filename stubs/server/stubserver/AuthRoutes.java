/*
 * Part of the backend stand-in (see StubServer): sign-in by SMS code or one-key token, the
 * version check, random nicknames, registration and the user profile.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

final class AuthRoutes {
    /** One-key tokens name the number the operator vouched for: "onekey:" + phone. */
    static final String ONE_KEY_PREFIX = "onekey:";

    private AuthRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("GET", "api/auth/v1/sms/{phone}", request -> {
            String phone = checkedPhone(request.require("phone"));
            String code = state.newSmsCode(phone);
            // The code is only printed to the server console, where a real backend would send it
            // to the phone by SMS.
            System.out.println("[stub backend] SMS code for " + phone + ": " + code);
            return new JsonObject();
        });
        server.route("POST", "api/auth/v2/phone", request -> {
            String phone = checkedPhone(request.require("phone"));
            String code = state.smsCodes.get(phone);
            if (code == null || !code.equals(request.require("sms"))) {
                throw new StubServer.ApiError(200, 1002, "验证码错误");
            }
            state.smsCodes.remove(phone);
            return signIn(state, phone);
        });
        // Both one-key routes only read the phone number from the token text and never check it
        // with a carrier, unlike a real one-key sign-in.
        server.route("POST", "api/auth/v1/token", request -> signIn(state, oneKeyPhone(request.require("token"))));
        server.route("POST", "api/auth/v1/login", request -> signIn(state, oneKeyPhone(request.require("token"))));
        server.route("GET", "api/version", request -> state.seed.getAsJsonObject("version"));
        server.route("GET", "random/nick", request -> randomNick(state));
        server.route("POST", "api/Register", request -> {
            JsonObject user = request.user();
            String nick = request.require("nick_name").trim();
            String birthday = request.require("birthday");
            String sex = request.require("sexual");
            if (!sex.equals("男") && !sex.equals("女")) {
                throw new StubServer.ApiError(200, 400, "性别错误");
            }
            String avatar = request.get("image_url");
            if (sex.equals("女") && (avatar == null || avatar.isEmpty())) {
                throw new StubServer.ApiError(200, 1004, "请选择头像");
            }
            synchronized (state) {
                user.addProperty("nick_name", nick);
                user.addProperty("birthday", birthday);
                user.addProperty("age", Users.ageOf(birthday));
                user.addProperty("constellation", Users.constellationOf(birthday));
                user.addProperty("sexual", sex);
                user.addProperty("avatar", avatar == null ? "" : avatar);
                user.addProperty("status", 0);
                String invitation = request.get("invitation_code");
                for (JsonObject inviter : state.allUsers()) {
                    if (invitation != null && inviter.has("invitation_code")
                            && invitation.equals(inviter.get("invitation_code").getAsString())
                            && inviter != user) {
                        user.addProperty("inviter_id", inviter.get("user_id").getAsInt());
                    }
                }
            }
            return Users.view(state, user, request.userId());
        });
        server.route("GET", "api/UserInfo", request -> {
            int viewer = request.userId();
            String target = request.get("interviewee_id");
            JsonObject user = target == null || target.isEmpty() ? state.user(viewer) : state.user(request.intParam("interviewee_id", 0));
            UserRoutes.checkNotBlockedBy(state, user.get("user_id").getAsInt(), viewer);
            return Users.view(state, user, viewer);
        });
    }

    private static String checkedPhone(String phone) {
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new StubServer.ApiError(200, 1001, "手机号格式错误");
        }
        return phone;
    }

    private static String oneKeyPhone(String token) {
        if (!token.startsWith(ONE_KEY_PREFIX)) {
            throw new StubServer.ApiError(200, 1003, "一键登录失败，请使用手机号登录");
        }
        return checkedPhone(token.substring(ONE_KEY_PREFIX.length()));
    }

    /** Opens a session for the phone's account, creating the account (status 1) on first sign-in. */
    private static JsonObject signIn(State state, String phone) {
        JsonObject user = state.userByPhone(phone);
        if (user == null) {
            user = state.createUser(phone);
        }
        int userId = user.get("user_id").getAsInt();
        JsonObject result = new JsonObject();
        result.addProperty("token", state.openSession(userId));
        result.addProperty("status", user.get("status").getAsInt());
        result.addProperty("user_id", userId);
        result.addProperty("phone", phone);
        return result;
    }

    private static String randomNick(State state) {
        JsonArray first = state.seedArray("nick_first");
        JsonArray second = state.seedArray("nick_second");
        Set<String> taken = new HashSet<>();
        for (JsonObject user : state.allUsers()) {
            if (user.has("nick_name")) {
                taken.add(user.get("nick_name").getAsString());
            }
        }
        for (int attempt = 0; attempt < 50; attempt++) {
            String nick = first.get(state.randomInt(first.size())).getAsString() + second.get(state.randomInt(second.size())).getAsString();
            if (!taken.contains(nick)) {
                return nick;
            }
        }
        return first.get(0).getAsString() + state.randomInt(10000);
    }
}
