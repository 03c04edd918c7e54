/*
 * Fetches the signed-in account from the backend and hands it to callers as a UserInfo. A success
 * first caches the user in AccountManager, then pairs it with a session built from the user's
 * status and the token and phone kept in KvStore. A failure is shown to the user before the
 * optional error callback runs.
 */
package com.tm.qiaoyu.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.qiaoyu.entity.AuthResult;
import com.tm.qiaoyu.entity.User;
import com.tm.qiaoyu.entity.UserInfo;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import manager.AccountManager;
import manager.KvStore;

/** Loads the signed-in account's profile from the backend and caches it in AccountManager. */
public final class UserRepository {
    public static final UserRepository instance = new UserRepository();

    private UserRepository() {
    }

    /** Fetches the account; on failure shows the error and does not call back. */
    public void fetchUser(@NonNull Context context, @NonNull Function1<? super UserInfo, Unit> onUser) {
        fetchUser(context, onUser, null);
    }

    public void fetchUser(@NonNull Context context, @NonNull Function1<? super UserInfo, Unit> onUser,
                          @Nullable Function1<? super Throwable, Unit> onError) {
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().getUser(null, true))
                .subscribe(user -> {
                    // The user is cached before the callback runs, so anything the callback starts
                    // already sees the new account.
                    AccountManager.INSTANCE.setUser(user);
                    KvStore store = KvStore.instance;
                    Integer status = user.getStatus();
                    // When the server sends no status, the stored status fills in; the token and
                    // phone always come from the store.
                    onUser.invoke(new UserInfo(user, new AuthResult(status != null ? status : store.getStatus(), store.getToken(), store.getPhone())));
                }, error -> {
                    AppHelpersKt.showError(context, error);
                    if (onError != null) {
                        onError.invoke(error);
                    }
                });
    }
}
