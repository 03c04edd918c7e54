package presenter;

import androidx.annotation.NonNull;

import com.tm.qiaoyu.base.BaseView;

/** The phone number screen as its presenter sees it. */
public interface PhoneView extends BaseView {
    void onSmsCodeSent(@NonNull String phone);

    void resetLoading();
}
