/*
 * Drives the one-key login SDK through its shared OneKeyLoginManager. init registers the app and
 * reports success or failure. startLogin applies the page theme, opens the authorization page and
 * maps its two result callbacks onto the caller's lambdas. finishAuthPage closes that page. The
 * object holds no state of its own.
 */
package app.shanyan;

import app.helper.AppHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShanYanHelper {
    public static final ShanYanHelper INSTANCE = new ShanYanHelper();

    private ShanYanHelper() {
    }

    public final void init(Context context, Function0<Unit> onSuccess, Function0<Unit> onError) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        OneKeyLoginManager.getInstance().init(context,
                "YOUR_SHANYAN_APP_ID", (code, s) -> {
            // Only code 1022 takes the success path. Every other code is logged with its message
            // and routed to onError.
            if (code == 1022) {
                AppHelpersKt.logInfo(INSTANCE, "一键登录初始化成功", null, 2, null);
                onSuccess.invoke();
            } else {
                AppHelpersKt.logInfo(INSTANCE, "一键登录初始化失败code="+code+" result="+s, null, 2, null);
                onError.invoke();
            }
            return;
        });
    }

    public final void startLogin(
            AuthThemeParams param,
            Function1<? super Boolean, Unit> onError,
            Function1<? super Boolean, Unit> onPageResult,
            Function0<Unit> action,
            Function1<? super String, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // The theme is set on the manager before the page is requested, and it is built afresh
        // from param on every call.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginUiConfig.INSTANCE.buildConfig(param));
        // The first callback reports whether the page opened: onPageResult, which may be null,
        // gets true for code 1000 and false otherwise. The second callback carries the login
        // result.
        OneKeyLoginManager.getInstance().openLoginAuth(true, (code, s) -> {
            if (code == 1000) {
                if (onPageResult != null) onPageResult.invoke(true);
                AppHelpersKt.logDebug(INSTANCE, "拉起授权页成功code="+code+" result="+s, null, 2, null);
            } else {
                AppHelpersKt.logDebug(INSTANCE, "拉起授权页失败code="+code+" result="+s, null, 2, null);
                if (onPageResult != null) onPageResult.invoke(false);
            }
            return;
        }, (code, s) -> {
            if (code == 1000) {
                // the result carries the login token, so it is not logged
                AppHelpersKt.logDebug(INSTANCE, "一键登录成功code="+code, null, 2, null);
                String token;
                try {
                    // The result string is parsed as JSON and its token field is read. A malformed
                    // result is rethrown unchecked from the callback, so onSuccess is not reached.
                    token = new JSONObject(s).getString("token");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                Intrinsics.checkNotNull(token);
                onSuccess.invoke(token);
            } else {
                AppHelpersKt.logDebug(INSTANCE, "一键登录失败code="+code+" result="+s, null, 2, null);
                // onError receives true only when the failure code is 1011, and false for any
                // other code except 1000.
                onError.invoke(Boolean.valueOf(code == 1011));
            }
            return;
        });
        // The action listener is installed after the page is requested, and it wraps action, which
        // may be null, in an ActionAdapter.
        OneKeyLoginManager.getInstance().setActionListener(new ActionAdapter(action));
    }

    public final void finishAuthPage() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }
}
