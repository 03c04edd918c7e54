/*
 * submit is the entry point. With no avatar it calls register at once; otherwise UploadManager
 * uploads the Uri, and its callback, posted on the main thread, passes the first URL on to
 * register. register reads the stored registration method, sends the profile with the device id
 * and, on success, sets the returned user in AccountManager before telling the view. loadUser and
 * loadThirdPartyUser both store the auth and the user of an account that a sign-in already
 * returned.
 */
package presenter;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.qiaoyu.base.BasePresenter;
import com.tm.qiaoyu.entity.UserInfo;

import java.util.Collections;
import java.util.List;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;
import manager.AccountManager;
import manager.KvStore;
import manager.UploadManager;

/** Random nicknames, and registration: the avatar is uploaded first, then the profile is sent. */
public final class RegisterPresenter extends BasePresenter<RegisterView> {
    /** Asks the backend for a random nickname. */
    public void refresh() {
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().getRandomNick())
                .subscribe(nick -> {
                    RegisterView view = getView();
                    if (view != null) {
                        view.showNickname(nick);
                    }
                }, error -> AppHelpersKt.showError(getView(), error));
    }

    /**
     * Registers the profile. {@code gender} is "男" or "女", {@code birthday} yyyy-MM-dd; the
     * avatar, when given, is uploaded first.
     */
    public void submit(@Nullable Uri avatar, @NonNull String nick, @NonNull String birthday, @NonNull String gender, @Nullable String code) {
        // Without an avatar there is nothing to upload, so the profile is sent directly with a
        // null avatar URL.
        if (avatar == null) {
            register(null, nick, birthday, gender, code);
            return;
        }
        UploadManager.INSTANCE.uploadFiles(UploadManager.UploadType.AVATAR, Collections.singletonList(avatar), UploadManager.FileType.TYPE_IMAGE,
                new UploadManager.UploadCallback() {
                    @Override
                    public void onImagesUploaded(@NonNull List<String> paths) {
                        // An empty URL list registers without an avatar instead of failing.
                        register(paths.isEmpty() ? null : paths.get(0), nick, birthday, gender, code);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable error) {
                        // A failed upload ends here, so register is never called and the view only
                        // gets onFailure.
                        RegisterView view = getView();
                        if (view != null) {
                            view.onFailure(error);
                        }
                    }
                });
    }

    private void register(@Nullable String avatarUrl, String nick, String birthday, String gender, @Nullable String code) {
        String id = AppHelpersKt.deviceId();
        // The method comes from the KvStore key "regist.method" and is 0 when it was never stored.
        int method = KvStore.instance.getInt("regist.method", 0);
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().register(nick, avatarUrl, birthday, gender, id, method, code, id, id, id))
                .subscribe(user -> {
                    // The user is set before handleSocialLogin runs, so the view already sees the
                    // new account.
                    AccountManager.INSTANCE.setUser(user);
                    RegisterView view = getView();
                    if (view != null) {
                        view.handleSocialLogin();
                    }
                }, error -> {
                    RegisterView view = getView();
                    if (view != null) {
                        view.onFailure(error);
                    }
                });
    }

    /** Takes over the account that the WeChat sign-in returned. */
    public void loadUser(@NonNull UserInfo userInfo) {
        // The auth is saved first, then the user is set in AccountManager.
        KvStore.instance.saveAuth(userInfo.getAuth());
        AccountManager.INSTANCE.setUser(userInfo.getUser());
    }

    /** Takes over the account that the QQ sign-in returned. */
    public void loadThirdPartyUser(@NonNull UserInfo userInfo) {
        // The QQ account takes exactly the same path as the WeChat one.
        loadUser(userInfo);
    }
}
