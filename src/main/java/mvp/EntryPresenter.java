package mvp;

import androidx.annotation.NonNull;

import com.tm.qiaoyu.base.BasePresenter;
import com.tm.qiaoyu.entity.UserInfo;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;

/** Signs in from the entry screen: by the one-key token, or with the stored session's account. */
public final class EntryPresenter extends BasePresenter<EntryView> {
    /** Exchanges the one-key login token for a session. */
    public void loginByToken(@NonNull String token) {
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().loginByToken(token))
                .subscribe(result -> {
                    EntryView view = getView();
                    if (view != null) {
                        view.onLoginResult(result.toAuthResult(), true);
                    }
                }, error -> {
                    EntryView view = getView();
                    if (view != null) {
                        view.onError(error);
                    }
                    AppHelpersKt.showError(view, error);
                });
    }

    /** Goes on with the account of the stored session (auto-login). */
    public void loginWithUser(@NonNull UserInfo userInfo) {
        EntryView view = getView();
        if (view != null) {
            view.onLoginResult(userInfo.getAuth(), false);
        }
    }
}
