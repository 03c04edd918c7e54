/*
 * Part of the backend stand-in (see StubServer): how a user is shown to a viewer, and the values
 * derived from a birthday.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;

final class Users {
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    private static final int[] SIGN_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /** Fields only the backend reads. */
    private static final String[] INTERNAL = {"invitation_code", "inviter_id", "official", "created"};

    private Users() {
    }

    /**
     * The user as {@code viewerId} sees it: whether the viewer greeted and likes the user; the
     * phone number only for the user's own profile; an empty gallery and interests for a user with none.
     */
    static JsonObject view(State state, JsonObject user, int viewerId) {
        JsonObject view = user.deepCopy();
        int id = user.get("user_id").getAsInt();
        for (String field : INTERNAL) {
            view.remove(field);
        }
        if (id != viewerId) {
            view.remove("phone");
        }
        if (!view.has("gallery")) {
            view.add("gallery", new com.google.gson.JsonArray());
        }
        if (!view.has("interest")) {
            view.add("interest", ProfileRoutes.interest(state, ""));
        }
        view.addProperty("accost", state.greeted.contains(State.pair(viewerId, id)));
        view.addProperty("watched", state.watched.contains(State.pair(viewerId, id)));
        return view;
    }

    static int ageOf(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (DateTimeParseException e) {
            throw new StubServer.ApiError(200, 400, "生日格式错误");
        }
    }

    static String constellationOf(String birthday) {
        LocalDate date = LocalDate.parse(birthday);
        int month = date.getMonthValue() - 1;
        return date.getDayOfMonth() < SIGN_START[month] ? SIGNS[month] : SIGNS[(month + 1) % 12];
    }
}
