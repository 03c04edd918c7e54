/*
 * Second reason screen in the account-closing flow. Each of its three rows passes a numeric option
 * to selectReason, which turns the number into reason text and shows AccountCancelDialog, the same
 * dialog the first reason screen uses. The header gets a title, and the back icon closes the
 * screen. No presenter is used, and the screen is started through Launcher.
 */
package com.tm.qiaoyu.ui.mine.setting.account;

import binding.AccountDelete2Binding;
import app.binding.ImageTextBinding;

import app.helper.AppHelpersKt;
import helper.ViewClickUtils;

import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.view.dialog.AccountCancelDialog;

public final class AccountDeleteActivity2 extends BaseActivity {
    public static final Launcher launcher = new Launcher(null);

    @Override
    protected void initData() {
        ImageTextBinding imageTextBinding;
        TextView labelText;
        ImageTextBinding backHeader;
        AccountDelete2Binding accountDelete2Binding = (AccountDelete2Binding) getBinding();
        // The title is set only when the binding, the header and the label all exist.
        if (accountDelete2Binding != null && (imageTextBinding = accountDelete2Binding.header) != null && (labelText = imageTextBinding.labelText) != null) {
            labelText.setText("删除账号");
        }
        AccountDelete2Binding accountDelete2Binding2 = (AccountDelete2Binding) getBinding();
        ImageView backImage = (accountDelete2Binding2 != null && (backHeader = accountDelete2Binding2.header) != null) ? backHeader.iconImage : null;
        ViewClickUtils.setOnClick(backImage, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                AccountDeleteActivity2.this.finish();
            }
        });
        AccountDelete2Binding accountDelete2Binding3 = (AccountDelete2Binding) getBinding();
        ViewClickUtils.setOnClick(accountDelete2Binding3 != null ? accountDelete2Binding3.noMatchItem : null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                // Option 1 gets its own reason text.
                AccountDeleteActivity2.selectReason(AccountDeleteActivity2.this, 1);
            }
        });
        AccountDelete2Binding accountDelete2Binding4 = (AccountDelete2Binding) getBinding();
        ViewClickUtils.setOnClick(accountDelete2Binding4 != null ? accountDelete2Binding4.appUxItem : null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                // Option 2 gets its own reason text.
                AccountDeleteActivity2.selectReason(AccountDeleteActivity2.this, 2);
            }
        });
        AccountDelete2Binding accountDelete2Binding5 = (AccountDelete2Binding) getBinding();
        ViewClickUtils.setOnClick(accountDelete2Binding5 != null ? accountDelete2Binding5.otherItem : null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                // Option 3 has no branch of its own and gets the default text in showCancelDialog.
                AccountDeleteActivity2.selectReason(AccountDeleteActivity2.this, 3);
            }
        });
    }

    public AccountDeleteActivity2() {
        super(false, 1, null);
    }

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    @Override
    protected AccountDelete2Binding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        AccountDelete2Binding binding = AccountDelete2Binding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    protected Void createPresenter() {
        return null;
    }

    /**
     * Static entry that the click handlers use to reach the private showCancelDialog.
     */
    public static final void selectReason(AccountDeleteActivity2 activity, int type) {
        activity.showCancelDialog(type);
    }

    // Maps the chosen option to its reason text.
    private final void showCancelDialog(int type) {
        String reason;
        // Example: 1 gives the first text, 2 gives the second, and 3 or any other value gives the
        // third. A new option number added without its own branch would therefore show the third
        // text.
        if (type != 1) {
            reason = type != 2 ? "更喜欢其他的同类产品" : "APP本身使用感不好";
        } else {
            reason = "没找到合适的人";
        }
        AccountCancelDialog dialog = new AccountCancelDialog(this, reason);
        // The dialog is shown through AppHelpersKt.showDialog in the same way as in
        // AccountDeleteActivity.
        AppHelpersKt.showDialog(this, dialog, null, null, 6, null);
    }

    public static final class Launcher {
        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        public final void launch(Context context) {
            // A null context is ignored, and the screen is started with no extras.
            if (context != null) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, AccountDeleteActivity2.class, new kotlin.Pair[0]);
            }
        }
    }
}
