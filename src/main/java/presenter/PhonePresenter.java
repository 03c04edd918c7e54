/*
 * requestCode sends the number with the device id and, on success, hands that same number back to
 * the view. On failure, it shows the error and resets the view's loading state.
 */
package presenter;

import androidx.annotation.NonNull;

import com.tm.qiaoyu.base.BasePresenter;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;

/** Asks the backend to send an SMS code to the number. */
public final class PhonePresenter extends BasePresenter<PhoneView> {
    public void requestCode(@NonNull String phone) {
        // The same device id fills all three id parameters of sendSmsCode.
        String id = AppHelpersKt.deviceId();
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().sendSmsCode(phone, id, id, id))
                .subscribe(ok -> {
                    PhoneView view = getView();
                    if (view != null) {
                        view.onSmsCodeSent(phone);
                    }
                }, error -> {
                    // The error is shown before the loading state is reset.
                    AppHelpersKt.showError(getView(), error);
                    PhoneView view = getView();
                    if (view != null) {
                        view.resetLoading();
                    }
                });
    }
}
