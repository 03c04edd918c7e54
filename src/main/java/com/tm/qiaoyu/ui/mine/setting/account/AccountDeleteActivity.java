/*
 * Lists reasons for closing the account and sends each choice down one of two paths. Three rows
 * (security, restart and unused) pass a fixed reason text to selectReason, which shows
 * AccountCancelDialog with that text. Two other rows open AccountDeleteActivity2 or
 * AccountDeleteActivity3 to make further choices. The header gets a title, the tip line is
 * formatted from logout_tip_format, and the back icon closes the screen. No presenter is used.
 */
package com.tm.qiaoyu.ui.mine.setting.account;

import binding.AccountDeleteBinding;
import app.binding.ImageTextBinding;

import app.helper.AppHelpersKt;
import helper.ViewClickUtils;

import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.view.dialog.AccountCancelDialog;

public final class AccountDeleteActivity extends BaseActivity {
    public static final Launcher launcher = new Launcher(null);

    @Override
    protected void initData() {
        ImageTextBinding imageTextBinding;
        TextView labelText;
        ImageTextBinding backHeader;
        AccountDeleteBinding accountDeleteBinding = (AccountDeleteBinding) getBinding();
        // The title is set only when the binding, the header and the label all exist.
        if (accountDeleteBinding != null && (imageTextBinding = accountDeleteBinding.header) != null && (labelText = imageTextBinding.labelText) != null) {
            labelText.setText("注销账号");
        }
        AccountDeleteBinding accountDeleteBinding2 = (AccountDeleteBinding) getBinding();
        ImageView backImage = (accountDeleteBinding2 != null && (backHeader = accountDeleteBinding2.header) != null) ? backHeader.iconImage : null;
        ViewClickUtils.setOnClick(backImage, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                AccountDeleteActivity.this.finish();
            }
        });
        AccountDeleteBinding accountDeleteBinding3 = (AccountDeleteBinding) getBinding();
        // Each direct-reason row passes its own literal text, and the dialog receives that text
        // exactly as it is.
        ViewClickUtils.setOnClick(accountDeleteBinding3 != null ? accountDeleteBinding3.securityItem : null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                AccountDeleteActivity.selectReason(AccountDeleteActivity.this, "出于安全/隐私考虑");
            }
        });
        AccountDeleteBinding accountDeleteBinding4 = (AccountDeleteBinding) getBinding();
        ViewClickUtils.setOnClick(accountDeleteBinding4 != null ? accountDeleteBinding4.restartItem : null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                AccountDeleteActivity.selectReason(AccountDeleteActivity.this, "想换个账号重新开始");
            }
        });
        AccountDeleteBinding accountDeleteBinding5 = (AccountDeleteBinding) getBinding();
        TextView tipText = accountDeleteBinding5 != null ? accountDeleteBinding5.tipText : null;
        if (tipText != null) {
            // The app name is formatted into logout_tip_format, and nothing is set when the
            // binding is missing.
            tipText.setText(getString(R.string.logout_tip_format, "俏屿"));
        }
        AccountDeleteBinding accountDeleteBinding6 = (AccountDeleteBinding) getBinding();
        // Instead of a dialog, this row opens a second reason screen, which offers its own options
        // and shows the same dialog.
        ViewClickUtils.setOnClick(accountDeleteBinding6 != null ? accountDeleteBinding6.reasonItem : null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                AccountDeleteActivity2.launcher.launch(AccountDeleteActivity.this);
            }
        });
        AccountDeleteBinding accountDeleteBinding7 = (AccountDeleteBinding) getBinding();
        ViewClickUtils.setOnClick(accountDeleteBinding7 != null ? accountDeleteBinding7.unusedItem : null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                AccountDeleteActivity.selectReason(AccountDeleteActivity.this, "暂时不想使用该类APP");
            }
        });
        AccountDeleteBinding accountDeleteBinding8 = (AccountDeleteBinding) getBinding();
        // This row starts AccountDeleteActivity3 and passes no reason to it.
        ViewClickUtils.setOnClick(accountDeleteBinding8 != null ? accountDeleteBinding8.thirdItem : null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                AccountDeleteActivity3.launcher.launch(AccountDeleteActivity.this);
            }
        });
    }

    public AccountDeleteActivity() {
        super(false, 1, null);
    }

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    @Override
    protected AccountDeleteBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        AccountDeleteBinding binding = AccountDeleteBinding.inflate(layoutInflater);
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
    public static final void selectReason(AccountDeleteActivity activity, String reason) {
        activity.showCancelDialog(reason);
    }

    private final void showCancelDialog(String reason) {
        // A new dialog is built for each tap, with this activity and the chosen reason.
        AccountCancelDialog dialog = new AccountCancelDialog(this, reason);
        // The dialog is shown over this screen through AppHelpersKt.showDialog, and the screen
        // stays open underneath.
        AppHelpersKt.showDialog(this, dialog, null, null, 6, null);
    }

    public static final class Launcher {
        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        public final void launch(Context context) {
            if (context != null) {
                // A null context is ignored, and the screen is started with no extras.
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, AccountDeleteActivity.class, new kotlin.Pair[0]);
            }
        }
    }
}
