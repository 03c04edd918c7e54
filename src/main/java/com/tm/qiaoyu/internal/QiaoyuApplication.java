package com.tm.qiaoyu.internal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.tm.qiaoyu.entity.User;

import app.api.ServiceLocator;
import app.shanyan.ShanYanHelper;
import kotlin.Unit;
import manager.AccountManager;
import manager.KvStore;
import manager.StatusBarHelper;

/**
 * The app: at start it opens the store, the backend client and the helpers every screen uses,
 * and starts the one-key login SDK. It also answers who is signed in.
 */
public class QiaoyuApplication extends Application {
    public static final Companion Companion = new Companion();
    private static QiaoyuApplication instance;
    private final AppState session = new AppState();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        KvStore.instance.init(this);
        ServiceLocator.INSTANCE.init(this);
        registerActivityLifecycleCallbacks(StatusBarHelper.INSTANCE.getCallbacks());
        ShanYanHelper.INSTANCE.init(this, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        refreshUser();
    }

    /** Reloads the signed-in account's cached profile from the store. */
    public void refreshUser() {
        AccountManager.INSTANCE.setUser(KvStore.instance.getUser());
    }

    /** Signed in: a session token is kept. */
    public boolean isLoggedIn() {
        return AccountManager.INSTANCE.isLoggedIn();
    }

    @NonNull
    public AppState getSession() {
        return session;
    }

    /** What the session allows: VIP membership and how the account signed in. */
    public static final class AppState {
        private boolean weChatLogin;
        private boolean qqLogin;

        /** A member (member level above 0); the backend grants it, never the app. */
        public boolean isVip() {
            User user = AccountManager.INSTANCE.getUser();
            return user != null && user.getMemberLevel() != null && user.getMemberLevel() > 0;
        }

        public boolean isWeChatLogin() {
            return weChatLogin;
        }

        public boolean isQqLogin() {
            return qqLogin;
        }

        /** Records which third-party sign-in the session used (none: both false). */
        public void setLoginMethod(boolean weChat, boolean qq) {
            this.weChatLogin = weChat;
            this.qqLogin = qq;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public QiaoyuApplication getInstance() {
            return instance;
        }
    }
}
