/*
 * Stand-in for the Shanyan one-key login SDK's OneKeyLoginManager (com.chuanglan.shanyan_sdk). The
 * SDK and the carriers' sign-in service are not served here, so this is a plain stand-in that lets
 * the app's sign-in code run, with only the members the app calls:
 * - init answers success (1022);
 * - openLoginAuth opens the auth page (view.ShanYanOneKeyActivity, declared in the app's manifest)
 *   drawn from the ShanYanUIConfig: the app's custom views, the masked number, the privacy box
 *   (unticked unless the config says otherwise) and the login button; opening reports 1000;
 * - login with the box unticked only reports ActionListener (3, 0); with it ticked, ActionListener
 *   (3, 1) and then OneKeyLoginListener 1000 with {"token":"onekey:<phone>"}, where the phone comes
 *   from the system property shanyan.phone (default 13800138000) and the backend stand-in accepts
 *   that token; leaving the page otherwise reports 1011;
 * - finishAuthActivity closes the page.
 * Every listener is called on the main thread.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.AuthPageLayout;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {
    private static final int CODE_INIT_OK = 1022;
    private static final int CODE_OK = 1000;
    private static final int CODE_USER_CANCEL = 1011;
    /** Guessed code for "the auth page could not be started". */
    private static final int CODE_OPEN_FAILED = 1023;
    private static final int EVENT_LOGIN_CLICK = 3;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Application app;
    private ShanYanUIConfig config;
    private ActionListener actionListener;
    private OpenLoginAuthListener openListener;
    private OneKeyLoginListener loginListener;
    private boolean finishAfterLogin;
    /** The open auth page, its views, and whether its end is already accounted for. */
    private Activity page;
    private AuthPageLayout pageViews;
    private boolean pageResolved;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        attach(context.getApplicationContext());
        if (listener != null) main.post(() -> listener.getInitStatus(CODE_INIT_OK, "init success"));
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.config = config;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /** Opens the auth page; isFinish closes it by itself after a successful login. */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        Context context = Utils.getApp();
        attach(context.getApplicationContext());
        if (page != null) finishAuthActivity();
        this.openListener = openListener;
        this.loginListener = loginListener;
        this.finishAfterLogin = isFinish;
        Intent intent = new Intent(context, ShanYanOneKeyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (openListener != null) {
                main.post(() -> openListener.getOpenLoginAuthStatus(CODE_OPEN_FAILED, "auth page not declared: " + e.getMessage()));
            }
        }
    }

    /** The open auth page's privacy box, or null when no page is open. */
    public CheckBox getPrivacyCheckBox() {
        return pageViews != null ? pageViews.privacyCheckBox : null;
    }

    public void finishAuthActivity() {
        Activity p = page;
        if (p == null) return;
        pageResolved = true;
        clearPage();
        p.finish();
    }

    // ---- the auth page

    private void attach(Context appContext) {
        if (app == appContext) return;
        app = (Application) appContext;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof ShanYanOneKeyActivity) onPageCreated(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity == page && !activity.isChangingConfigurations()) onPageLeft();
            }

            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        });
    }

    private void onPageCreated(Activity activity) {
        ShanYanUIConfig c = config != null ? config : new ShanYanUIConfig.Builder().build();
        AuthPageLayout views = AuthPageLayout.build(activity, c, mask(phone()));
        activity.setContentView(views.root);
        page = activity;
        pageViews = views;
        pageResolved = false;
        views.loginButton.setOnClickListener(v -> onLoginClick());
        if (views.returnButton != null) views.returnButton.setOnClickListener(v -> activity.finish());
        OpenLoginAuthListener l = openListener;
        if (l != null) main.post(() -> l.getOpenLoginAuthStatus(CODE_OK, "auth page opened"));
    }

    private void onLoginClick() {
        if (pageViews == null) return;
        boolean agreed = pageViews.privacyCheckBox.isChecked();
        ActionListener action = actionListener;
        if (!agreed) {
            if (action != null) main.post(() -> action.ActionListner(EVENT_LOGIN_CLICK, 0, "privacy box not ticked"));
            if (pageViews.uncheckedTip) {
                Toast.makeText(page, "请勾选并同意服务条款", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (action != null) main.post(() -> action.ActionListner(EVENT_LOGIN_CLICK, 1, "privacy box ticked"));
        String result;
        try {
            result = new JSONObject().put("token", "onekey:" + phone()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        OneKeyLoginListener l = loginListener;
        if (l != null) main.post(() -> l.getOneKeyLoginStatus(CODE_OK, result));
        if (finishAfterLogin) finishAuthActivity();
        else pageResolved = true;
    }

    /** The page went away without a login or finishAuthActivity: the user left it. */
    private void onPageLeft() {
        boolean resolved = pageResolved;
        clearPage();
        OneKeyLoginListener l = loginListener;
        if (!resolved && l != null) main.post(() -> l.getOneKeyLoginStatus(CODE_USER_CANCEL, "user left the auth page"));
    }

    private void clearPage() {
        page = null;
        pageViews = null;
    }

    private static String phone() {
        return System.getProperty("shanyan.phone", "13800138000");
    }

    private static String mask(String phone) {
        if (phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
