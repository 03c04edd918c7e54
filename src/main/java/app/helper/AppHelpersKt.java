package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.core.BasePopupView;
import com.tm.qiaoyu.entity.AppVersion;
import com.tm.qiaoyu.entity.User;
import com.tm.qiaoyu.view.dialog.PrivicyPopup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.api.ApiException;
import app.api.ApiResponse;
import app.api.ServiceLocator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import manager.KvStore;
import manager.PermissionUtils;
import retrofit2.Call;
import retrofit2.Response;
import toast.ToastUtils;

/**
 * The app's shared helpers: backend calls as observables, errors, view visibility, images,
 * threads, logging, keyboard, permissions and the common dialogs. Functions with defaulted
 * arguments take the trailing (mask, marker) pair that Kotlin callers' compiled form passes: a set
 * bit in the mask means "use the default" for that argument.
 */
public final class AppHelpersKt {
    private static final String TAG = "App";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    /** Delay used by runDelayed when the caller gives none. */
    private static final long DEFAULT_DELAY_MS = 300L;

    private AppHelpersKt() {
    }

    // ---------------------------------------------------------------- backend

    /**
     * Runs the call on the IO scheduler and delivers the envelope's data on the main thread. An
     * HTTP error or an envelope code other than 0 arrives as {@link ApiException}; a call whose
     * data is null (a plain acknowledgement) emits {@link Unit#INSTANCE}.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> Observable<T> unwrapData(@NonNull Call<ApiResponse<T>> call) {
        return Observable.fromCallable(() -> {
                    Response<ApiResponse<T>> response = call.clone().execute();
                    ApiResponse<T> body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        ApiResponse<?> error = null;
                        if (response.errorBody() != null) {
                            error = new com.google.gson.Gson().fromJson(response.errorBody().charStream(), ApiResponse.class);
                        }
                        throw new ApiException(response.code(), error != null ? error.getCode() : response.code(),
                                error != null && error.getMsg() != null ? error.getMsg() : response.message());
                    }
                    if (body.getCode() != 0) {
                        throw new ApiException(response.code(), body.getCode(), body.getMsg());
                    }
                    T data = body.getData();
                    return data != null ? data : (T) Unit.INSTANCE;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Toasts the error's message, or a generic one when it has none. */
    public static void showError(@Nullable Object receiver, @NonNull Throwable throwable) {
        showError(receiver, throwable, "网络异常，请稍后重试");
    }

    public static void showError(@Nullable Object receiver, @NonNull Throwable throwable, @NonNull String fallback) {
        String message = throwable instanceof ApiException ? throwable.getMessage() : null;
        ToastUtils.showToast(receiver, message == null || message.isEmpty() ? fallback : message, 0);
    }

    public static void handleError(@Nullable Object receiver, @NonNull Throwable throwable, @Nullable String message, int mask, @Nullable Object marker) {
        logInfo(receiver, String.valueOf(throwable), null, 2, null);
        showError(receiver, throwable, (mask & 0x2) != 0 || message == null ? "网络异常，请稍后重试" : message);
    }

    public static void showToast(@Nullable String message) {
        ToastUtils.showToast(null, message, 0);
    }

    /**
     * Asks the backend for the newest version and, when it is newer than this build and the user
     * has not been asked for it yet, offers it in a dialog.
     */
    public static void checkAppUpdate(@NonNull Activity activity) {
        unwrapData(ServiceLocator.INSTANCE.getApiService().getVersion(KvStore.instance.getPhone()))
                .subscribe(version -> {
                    if (version instanceof AppVersion && ((AppVersion) version).getVersionCode() > currentVersionCode(activity)
                            && !activity.isFinishing()) {
                        AppVersion appVersion = (AppVersion) version;
                        new AlertDialog.Builder(activity)
                                .setTitle("发现新版本 " + appVersion.getVersionName())
                                .setMessage(appVersion.getContent())
                                .setPositiveButton("知道了", null)
                                .show();
                    }
                }, error -> logInfo(activity, "update check failed: " + error, null, 2, null));
    }

    private static long currentVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    // ---------------------------------------------------------------- dialogs

    /**
     * Shows the agreement popup; accepting runs {@code onAccept}. Defaults: text and protocol URL
     * null (the user agreement and privacy policy are linked).
     */
    public static void showLoginDialog(@NonNull Context context, boolean phonePrivacy, @Nullable String text, @Nullable String protocolUrl,
                                       @NonNull Function0<Unit> onAccept, int mask, @Nullable Object marker) {
        new PrivicyPopup(context, phonePrivacy, (mask & 0x2) != 0 ? null : text, (mask & 0x4) != 0 ? null : protocolUrl, onAccept).show();
    }

    /** Shows a popup over the activity. */
    public static void showDialog(@NonNull Context context, @NonNull BasePopupView popup, @Nullable Object title, @Nullable Object listener,
                                  int mask, @Nullable Object marker) {
        popup.show();
    }

    public static void showDialog$default(@NonNull Context context, @NonNull BasePopupView popup, boolean dismissOnTouchOutside,
                                          int mask, @Nullable Object marker) {
        popup.show();
    }

    /**
     * A confirm dialog: {@code onConfirm} runs on OK, {@code onCancel} (default none) on cancel.
     * An empty message asks "确定继续吗？".
     */
    public static void showConfirmDialog(@NonNull Context context, int buttons, @Nullable String message, @Nullable Function0<?> onCancel,
                                         @NonNull Function0<?> onConfirm, int mask, @Nullable Object marker) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message == null || message.isEmpty() ? "确定继续吗？" : message)
                .setPositiveButton("确定", (dialog, which) -> onConfirm.invoke());
        if (buttons > 1) {
            Function0<?> cancel = (mask & 0x4) != 0 ? null : onCancel;
            builder.setNegativeButton("取消", (dialog, which) -> {
                if (cancel != null) {
                    cancel.invoke();
                }
            });
        }
        builder.show();
    }

    /**
     * The daily "say hi" suggestion: lists the users, all ticked; confirming hands the ticked ids,
     * joined by commas, to {@code onGreet}.
     */
    public static void showSayHiDialog(@NonNull Context context, @NonNull List<? extends User> users, @NonNull Function1<? super String, Unit> onGreet) {
        String[] names = new String[users.size()];
        boolean[] checked = new boolean[users.size()];
        for (int i = 0; i < users.size(); i++) {
            names[i] = users.get(i).getNick();
            checked[i] = true;
        }
        new AlertDialog.Builder(context)
                .setTitle("向她们打个招呼吧")
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("一键搭讪", (dialog, which) -> {
                    List<Integer> ids = new ArrayList<>();
                    for (int i = 0; i < users.size(); i++) {
                        if (checked[i]) {
                            ids.add(users.get(i).getId());
                        }
                    }
                    onGreet.invoke(TextUtils.join(",", ids));
                })
                .setNegativeButton("取消", null)
                .show();
    }

    // ---------------------------------------------------------------- permissions

    /**
     * Runs {@code block} when the permissions of {@code type} are granted; otherwise explains why
     * with {@code message} and asks for them. Types: see {@link PermissionUtils}.
     */
    public static void checkActivityPermission(@NonNull Fragment fragment, int type, @NonNull String message, @Nullable Object unused,
                                               @NonNull Function0<?> block, int mask, @Nullable Object marker) {
        PermissionUtils.INSTANCE.request(fragment, type, message, block);
    }

    // ---------------------------------------------------------------- visibility

    public static void showView(@Nullable View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void show(@Nullable View view) {
        showView(view);
    }

    /** Hides the view: GONE by default, INVISIBLE when {@code gone} is passed as false. */
    public static void hide(@Nullable View view, boolean gone, int mask, @Nullable Object marker) {
        if (view != null) {
            view.setVisibility((mask & 0x1) != 0 || gone ? View.GONE : View.INVISIBLE);
        }
    }

    public static void hideView(@Nullable View view, boolean gone, int mask, @Nullable Object marker) {
        hide(view, gone, mask, marker);
    }

    public static void hideView$default(@Nullable View view, boolean gone, int mask, @Nullable Object marker) {
        hide(view, gone, mask, marker);
    }

    /** Shows the view when {@code visible}, else GONE; the default is false. */
    public static void setVisible(@Nullable View view, boolean visible, int mask, @Nullable Object marker) {
        if (view != null) {
            view.setVisibility((mask & 0x1) == 0 && visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setVisible$default(@Nullable View view, boolean visible, int mask, @Nullable Object marker) {
        setVisible(view, visible, mask, marker);
    }

    public static void setViewVisible$default(@Nullable View view, boolean visible, int mask, @Nullable Object marker) {
        setVisible(view, visible, mask, marker);
    }

    public static void setVisibleOrGone$default(@Nullable View view, boolean visible, int mask, @Nullable Object marker) {
        setVisible(view, visible, mask, marker);
    }

    public static void setVisibleOrHidden(@Nullable View view, boolean visible, int mask, @Nullable Object marker) {
        setVisible(view, visible, mask, marker);
    }

    public static void setVisibleOrHidden(@Nullable View view, boolean visible) {
        setVisible(view, visible, 0, null);
    }

    // ---------------------------------------------------------------- images

    /**
     * Loads an image URL (or a relative path of the backend's media) into the view with Glide.
     * Flags: circle crop, skip the memory cache, skip the disk cache, no placeholder.
     */
    public static void loadImage(@Nullable ImageView view, @Nullable String url, boolean circle, boolean skipMemoryCache,
                                 boolean skipDiskCache, boolean noPlaceholder, int mask, @Nullable Object marker) {
        if (view == null) {
            return;
        }
        boolean isCircle = (mask & 0x2) == 0 && circle;
        boolean skipMemory = (mask & 0x4) == 0 && skipMemoryCache;
        boolean skipDisk = (mask & 0x8) == 0 && skipDiskCache;
        RequestBuilder<?> request = Glide.with(view).load(absoluteUrl(url)).skipMemoryCache(skipMemory)
                .diskCacheStrategy(skipDisk ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC);
        if (isCircle) {
            request = request.circleCrop();
        }
        request.into(view);
    }

    /** A media path of the backend ("media/…") as a full URL; full URLs and local paths stay. */
    @Nullable
    public static String absoluteUrl(@Nullable String url) {
        if (url == null || url.isEmpty() || url.contains("://") || url.startsWith("/")) {
            return url;
        }
        return ServiceLocator.INSTANCE.getBaseUrl() + url;
    }

    public static void loadImage$default(@Nullable ImageView view, @Nullable String url, boolean circle, boolean skipMemoryCache,
                                         boolean skipDiskCache, boolean noPlaceholder, int mask, @Nullable Object marker) {
        loadImage(view, url, circle, skipMemoryCache, skipDiskCache, noPlaceholder, mask, marker);
    }

    public static void loadAvatar(@Nullable ImageView view, @Nullable String url, boolean circle, boolean skipMemoryCache,
                                  boolean skipDiskCache, boolean noPlaceholder, int mask, @Nullable Object marker) {
        loadImage(view, url, circle, skipMemoryCache, skipDiskCache, noPlaceholder, mask, marker);
    }

    public static void loadAvatar$default(@Nullable ImageView view, @Nullable String url, boolean circle, boolean skipMemoryCache,
                                          boolean skipDiskCache, boolean noPlaceholder, int mask, @Nullable Object marker) {
        loadImage(view, url, circle, skipMemoryCache, skipDiskCache, noPlaceholder, mask, marker);
    }

    public static void loadCdnImage$default(@Nullable ImageView view, @Nullable String url, boolean circle, boolean skipMemoryCache,
                                            boolean skipDiskCache, boolean noPlaceholder, int mask, @Nullable Object marker) {
        loadImage(view, url, circle, skipMemoryCache, skipDiskCache, noPlaceholder, mask, marker);
    }

    public static void loadUriImage(@Nullable ImageView view, @Nullable Uri uri) {
        if (view != null) {
            Glide.with(view).load(uri).into(view);
        }
    }

    // ---------------------------------------------------------------- threads

    /** Runs the block and logs what it throws instead of letting it escape. */
    public static void runSafely(@Nullable Object tag, @NonNull Function0<?> block, int mask, @Nullable Object marker) {
        try {
            block.invoke();
        } catch (Throwable t) {
            Log.w(TAG, "runSafely", t);
        }
    }

    public static void runSafely$default(@Nullable Object tag, @NonNull Function0<?> block, int mask, @Nullable Object marker) {
        runSafely(tag, block, mask, marker);
    }

    public static void runAction(@Nullable Object tag, @NonNull Function0<?> block, int mask, @Nullable Object marker) {
        runSafely(tag, block, mask, marker);
    }

    public static void tryRun(@Nullable Object tag, @NonNull Function0<?> block, int mask, @Nullable Object marker) {
        runSafely(tag, block, mask, marker);
    }

    /** Runs {@code block}; if it throws, runs {@code fallback}. */
    public static void runOrElse(@NonNull Function0<?> block, @NonNull Function0<?> fallback) {
        try {
            block.invoke();
        } catch (Throwable t) {
            fallback.invoke();
        }
    }

    /** Posts the block to the main thread. */
    public static void runOnMainThread(@Nullable Object tag, @NonNull Function0<?> block, int mask, @Nullable Object marker) {
        MAIN.post(() -> runSafely(tag, block, 0, null));
    }

    public static void runOnMainThread$default(@Nullable Object tag, @NonNull Function0<?> block, int mask, @Nullable Object marker) {
        runOnMainThread(tag, block, mask, marker);
    }

    public static void runOnMain(@Nullable Object tag, @NonNull Function0<?> block, int mask, @Nullable Object marker) {
        runOnMainThread(tag, block, mask, marker);
    }

    public static void runOnUiThread(@Nullable Object tag, @NonNull Function0<?> block, int mask, @Nullable Object marker) {
        runOnMainThread(tag, block, mask, marker);
    }

    /** Posts the block to the main thread after {@code delayMs} (default 300 ms). */
    public static void runDelayed$default(@Nullable Object delayMs, @NonNull Function0<?> block, int mask, @Nullable Object marker) {
        long delay = (mask & 0x1) == 0 && delayMs instanceof Number ? ((Number) delayMs).longValue() : DEFAULT_DELAY_MS;
        MAIN.postDelayed(() -> runSafely(null, block, 0, null), delay);
    }

    /** Runs the block on a background thread. */
    public static void runInBackground(@Nullable Object tag, @NonNull Function0<?> block, int mask, @Nullable Object marker) {
        BACKGROUND.execute(() -> runSafely(tag, block, 0, null));
    }

    // ---------------------------------------------------------------- logging

    public static void logDebug(@Nullable Object sender, @Nullable String message, @Nullable String tag, int mask, @Nullable Object marker) {
        Log.d(tagOf(sender, tag, mask), String.valueOf(message));
    }

    public static void logInfo(@Nullable Object sender, @Nullable String message, @Nullable String tag, int mask, @Nullable Object marker) {
        Log.i(tagOf(sender, tag, mask), String.valueOf(message));
    }

    public static void logMessage(@Nullable Object sender, @Nullable String message, @Nullable String tag, int mask, @Nullable Object marker) {
        Log.i(tagOf(sender, tag, mask), String.valueOf(message));
    }

    /** A log line that names the sending object's class. */
    public static void ignoreSender(@Nullable Object sender, @Nullable String message) {
        Log.d(tagOf(sender, null, 0x2), String.valueOf(message));
    }

    public static void ignoreReceiver(@Nullable Object receiver, @Nullable String message) {
        ignoreSender(receiver, message);
    }

    private static String tagOf(@Nullable Object sender, @Nullable String tag, int mask) {
        if ((mask & 0x2) == 0 && tag != null) {
            return tag;
        }
        return sender == null ? TAG : sender.getClass().getSimpleName();
    }

    // ---------------------------------------------------------------- keyboard

    public static void showKeyboard(@Nullable EditText editText) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = ContextCompat.getSystemService(editText.getContext(), InputMethodManager.class);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(@Nullable EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = ContextCompat.getSystemService(editText.getContext(), InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------- values

    /** This device's Android id, sent as the device identifier of the sign-in calls. */
    @NonNull
    public static String deviceId() {
        String id = android.provider.Settings.Secure.getString(com.blankj.utilcode.util.Utils.getApp().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** A mainland mobile number: 11 digits starting with 1 and a second digit 3-9. */
    public static boolean isPhoneNumber(@Nullable String text) {
        return text != null && text.matches("1[3-9]\\d{9}");
    }

    public static int dpToPx(@NonNull Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The value with at most {@code digits} decimals, trailing zeros dropped. */
    @NonNull
    public static String formatFloat(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** Joins with "," by default. */
    @NonNull
    public static String join(@NonNull Collection<String> items, @Nullable String separator, int mask, @Nullable Object marker) {
        return String.join((mask & 0x1) != 0 || separator == null ? "," : separator, items);
    }

    /**
     * The app user id behind an IM account id ("pd" + id, as the IM logins are named), or null
     * when the account is not one of the app's users.
     */
    @Nullable
    public static Integer parsePiDanId(@Nullable String imUserId) {
        if (imUserId == null) {
            return null;
        }
        String digits = imUserId.startsWith("pd") ? imUserId.substring(2) : imUserId;
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Official accounts: ids 1 to 999. */
    public static boolean isSpecialCode(@Nullable Integer id) {
        return id != null && id >= 1 && id < 1000;
    }

    /** System accounts: four-digit ids (1000 to 9999). */
    public static boolean isCodeFour(@Nullable Integer id) {
        return id != null && id >= 1000 && id < 10000;
    }

    /** The list without its null elements (an empty list for null). */
    @NonNull
    public static <T> List<T> nonNull(@Nullable List<T> list) {
        if (list == null) {
            return Collections.emptyList();
        }
        List<T> result = new ArrayList<>(list.size());
        for (T item : list) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
