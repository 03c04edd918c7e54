/*
 * Collects a free-text reason for deleting the account. The confirm button trims the input and
 * rejects an empty reason with a toast. Otherwise it opens AccountCancelDialog with that reason.
 * Launcher starts the screen and does nothing for a null context.
 */
package com.tm.qiaoyu.ui.mine.setting.account;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.view.dialog.AccountCancelDialog;

import app.helper.AppHelpersKt;
import binding.AccountDelete3Binding;
import toast.ToastUtils;

/** Deletion for another reason, in the user's own words, which AccountCancelDialog then sends. */
public final class AccountDeleteActivity3 extends BaseActivity<Object, Void, AccountDelete3Binding> {
    public static final Launcher launcher = new Launcher();

    @Override
    protected AccountDelete3Binding inflateBinding(LayoutInflater layoutInflater) {
        return AccountDelete3Binding.inflate(layoutInflater);
    }

    @Override
    protected void initData() {
        AccountDelete3Binding binding = getBinding();
        binding.header.labelText.setText("注销账号");
        binding.header.iconImage.setOnClickListener(v -> finish());
        binding.confirmButton.setOnClickListener(v -> {
            // Trimmed, so a reason made only of spaces counts as empty and is rejected below.
            String reason = binding.reasonInput.getText().toString().trim();
            if (reason.isEmpty()) {
                ToastUtils.show(this, "请输入注销原因");
                return;
            }
            AppHelpersKt.showDialog(this, new AccountCancelDialog(this, reason), null, null, 6, null);
        });
    }

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    public static final class Launcher {
        private Launcher() {
        }

        public void launch(Context context) {
            // A null context makes launch a no-op instead of throwing.
            if (context != null) {
                context.startActivity(new Intent(context, AccountDeleteActivity3.class));
            }
        }
    }
}
