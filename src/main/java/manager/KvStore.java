/*
 * Wraps one private SharedPreferences file. init opens it; until then prefs() throws, while
 * getToken and getPhone return null. saveAuth writes the token, status and phone of a sign-in
 * together, and saveUser and getUser store the user as Gson JSON. The generic put and get methods
 * serve other keys in the same file, and clearSession removes only the four session keys.
 */
package manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tm.qiaoyu.entity.AuthResult;
import com.tm.qiaoyu.entity.User;

/**
 * The app's persistent key-value store: the session of the signed-in account (token, status,
 * phone) and the cached user. The Application opens it at start.
 */
public final class KvStore {
    public static final KvStore instance = new KvStore();
    private static final String KEY_TOKEN = "auth.token";
    private static final String KEY_STATUS = "auth.status";
    private static final String KEY_PHONE = "auth.phone";
    private static final String KEY_USER = "auth.user";

    /**
     * Null until init runs; all access except getToken and getPhone goes through prefs().
     */
    @Nullable
    private SharedPreferences preferences;
    private final Gson gson = new Gson();

    private KvStore() {
    }

    public void init(@NonNull Context context) {
        preferences = context.getSharedPreferences("kv_store", Context.MODE_PRIVATE);
    }

    @NonNull
    private SharedPreferences prefs() {
        if (preferences == null) {
            throw new IllegalStateException("KvStore.init was not called");
        }
        return preferences;
    }

    /** Keeps the sign-in result: its token becomes the session used by every backend call. */
    public void saveAuth(@NonNull AuthResult authResult) {
        // apply writes to disk in the background, but reads from this instance see the new values
        // at once.
        prefs().edit()
                .putString(KEY_TOKEN, authResult.getToken())
                .putInt(KEY_STATUS, authResult.getStatus())
                .putString(KEY_PHONE, authResult.getPhone())
                .apply();
    }

    @Nullable
    public String getToken() {
        return preferences == null ? null : preferences.getString(KEY_TOKEN, null);
    }

    @Nullable
    public String getPhone() {
        return preferences == null ? null : preferences.getString(KEY_PHONE, null);
    }

    public int getStatus() {
        // Returns -1 when no sign-in status was saved, or after clearSession.
        return prefs().getInt(KEY_STATUS, -1);
    }

    public void saveUser(@Nullable User user) {
        // A null user stores a null string, which SharedPreferences treats as removing the key, so
        // getUser then returns null.
        prefs().edit().putString(KEY_USER, user == null ? null : gson.toJson(user)).apply();
    }

    @Nullable
    public User getUser() {
        String json = prefs().getString(KEY_USER, null);
        // Parsed afresh on each call, so each caller gets its own User object.
        return json == null ? null : gson.fromJson(json, User.class);
    }

    public void putString(@NonNull String key, @Nullable String value) {
        prefs().edit().putString(key, value).apply();
    }

    @Nullable
    public String getString(@NonNull String key) {
        return prefs().getString(key, null);
    }

    public void putInt(@NonNull String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public boolean getBoolean(@NonNull String key) {
        return prefs().getBoolean(key, false);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** Signs out: forgets the session and the cached user. */
    public void clearSession() {
        // Keys written by putString, putInt or putBoolean, such as analytics values, survive
        // sign-out.
        prefs().edit().remove(KEY_TOKEN).remove(KEY_STATUS).remove(KEY_PHONE).remove(KEY_USER).apply();
    }
}
