/*
 * A centred popup showing the reason and two buttons: no just dismisses, and yes calls
 * cancelAccount. cancelAccount shows a loader and sends the reason. Only on success does it
 * dismiss, clear the stored account and start EntryActivity. On failure it hides the loader and
 * shows the error, leaving the popup open.
 */
package com.tm.qiaoyu.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.ui.entry.EntryActivity;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;
import manager.AccountManager;
import manager.LoadingManager;

/**
 * Last confirmation of deleting the account: sends the chosen reason (cancelAccount), then signs
 * out and opens the entry screen on a fresh task.
 */
public final class AccountCancelDialog extends CenterPopupView {
    /**
     * Used unchanged both in the shown label and in the cancelAccount request.
     */
    private final String reason;

    public AccountCancelDialog(Context context, String reason) {
        super(context);
        this.reason = reason;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.account_cancel;
    }

    @Override
    protected void onCreate() {
        View content = getPopupImplView();
        ((TextView) content.findViewById(R.id.cancel_reason)).setText("注销原因：" + reason);
        content.findViewById(R.id.cancel_no).setOnClickListener(v -> dismiss());
        content.findViewById(R.id.cancel_yes).setOnClickListener(v -> cancelAccount());
    }

    private void cancelAccount() {
        LoadingManager.INSTANCE.show(getContext(), false);
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().cancelAccount(reason)).subscribe(done -> {
            LoadingManager.INSTANCE.hide();
            dismiss();
            AccountManager.INSTANCE.clear();
            // NEW_TASK is needed because getContext() need not be an Activity. Together with it,
            // CLEAR_TASK removes the existing back stack, so back does not return to the screens
            // opened before.
            getContext().startActivity(new Intent(getContext(), EntryActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }, error -> {
            LoadingManager.INSTANCE.hide();
            AppHelpersKt.showError(this, error);
        });
    }
}
