/*
 * Shows account details: it puts the signed-in user's phone number from AccountManager into a text
 * view, sets the header title, and closes the screen on the back icon. The delete row opens
 * AccountDeleteActivity on top of this screen. There is no presenter, and the screen is started
 * through Launcher.
 */
package com.tm.qiaoyu.ui.mine.setting.account;

import binding.AccountBinding;
import app.binding.ImageTextBinding;

import helper.ViewClickUtils;

import manager.AccountManager;

import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.entity.User;

public final class AccountActivity extends BaseActivity {
    public static final Launcher launcher = new Launcher(null);

    @Override
    protected void initData() {
        ImageTextBinding imageTextBinding;
        TextView labelText;
        ImageTextBinding backHeader;
        AccountBinding accountBinding = (AccountBinding) getBinding();
        TextView phoneText = accountBinding != null ? accountBinding.phoneText : null;
        if (phoneText != null) {
            User userInfo = AccountManager.INSTANCE.getUserInfo();
            // When AccountManager has no user, the text is set to null, which leaves the phone
            // field empty.
            phoneText.setText(userInfo != null ? userInfo.getPhone() : null);
        }
        AccountBinding accountBinding2 = (AccountBinding) getBinding();
        // The back icon is looked up through the binding and its header, and it is null when
        // either one is missing.
        ImageView backImage = (accountBinding2 != null && (backHeader = accountBinding2.header) != null) ? backHeader.iconImage : null;
        ViewClickUtils.setOnClick(backImage, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                AccountActivity.this.finish();
            }
        });
        AccountBinding accountBinding3 = (AccountBinding) getBinding();
        // The title is set only when the binding, the header and the label all exist.
        if (accountBinding3 != null && (imageTextBinding = accountBinding3.header) != null && (labelText = imageTextBinding.labelText) != null) {
            labelText.setText("账号信息");
        }
        AccountBinding accountBinding4 = (AccountBinding) getBinding();
        // The delete row starts AccountDeleteActivity without calling finish, so this screen stays
        // underneath and back returns to it.
        ViewClickUtils.setOnClick(accountBinding4 != null ? accountBinding4.deleteLayout : null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                AccountDeleteActivity.launcher.launch(AccountActivity.this);
            }
        });
    }

    public AccountActivity() {
        super(false, 1, null);
    }

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    @Override
    protected AccountBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        AccountBinding binding = AccountBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    protected Void createPresenter() {
        // This screen has no presenter, so createPresenter returns null.
        return null;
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
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, AccountActivity.class, new kotlin.Pair[0]);
            }
        }
    }
}
