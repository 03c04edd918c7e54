package presenter;

import androidx.annotation.NonNull;

import com.tm.qiaoyu.base.BaseView;

/** The registration screen as its presenter sees it. */
public interface RegisterView extends BaseView {
    void showNickname(@NonNull String nick);

    /** Registration went through: finish a pending third-party sign-in, then go on. */
    void handleSocialLogin();

    void onFailure(@NonNull Throwable error);
}
