package mvp;

import androidx.annotation.NonNull;

import com.tm.qiaoyu.base.BaseView;
import com.tm.qiaoyu.entity.AppVersion;
import com.tm.qiaoyu.entity.AuthResult;

/** The entry screen as its presenter sees it. */
public interface EntryView extends BaseView {
    /** A sign-in finished; {@code oneKey} is true for the one-key (token) sign-in. */
    void onLoginResult(@NonNull AuthResult authResult, boolean oneKey);

    void onVersionLoaded(@NonNull AppVersion appVersion);

    void onError(@NonNull Throwable throwable);
}
