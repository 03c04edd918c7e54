/*
 * Reuses the popup_angel layout, relabelling its cancel button as show and its confirm button as
 * hide. Both call setHidden, which sends setGuard. On success it toasts and dismisses; on failure
 * it shows the error and leaves the popup open.
 */
package com.tm.qiaoyu.view.dialog.angel;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.tm.qiaoyu.R;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;
import helper.ViewClickUtils;
import kotlin.Unit;
import toast.ToastUtils;

/** For a user's guardian angel: hide the role from others, or show it again. */
public final class UserAngelHideDialog extends CenterPopupView {
    public UserAngelHideDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_angel;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.angel_content)).setText(R.string.angel_hide_content);
        TextView show = findViewById(R.id.angel_cancel);
        TextView hide = findViewById(R.id.angel_confirm);
        show.setText(R.string.angel_show);
        hide.setText(R.string.angel_hide);
        // show passes 0 and hide passes 1; the value goes to setGuard as is.
        ViewClickUtils.setOnClick(show, () -> setHidden(0));
        ViewClickUtils.setOnClick(hide, () -> setHidden(1));
    }

    private Unit setHidden(int hide) {
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().setGuard(hide)).subscribe(done -> {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.angel_hide_done), 0);
            dismiss();
        }, error -> AppHelpersKt.showError(getContext(), error));
        // Returned at once, before the request completes, to fit the Unit-returning click
        // callback.
        return Unit.INSTANCE;
    }
}
