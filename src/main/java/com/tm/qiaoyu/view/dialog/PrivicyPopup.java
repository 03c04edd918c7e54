/*
 * Bottom sheet with an agreement line, a confirm button and a cancel link. onCreate builds the
 * agreement text as clickable spans. With phonePrivacy set, the caller's text wrapped in 《》 opens
 * protocolUrl. Otherwise a fixed string holds two links that open the user agreement and privacy
 * policy pages in WebBrowserActivity. Confirm runs the caller's action and then dismisses, while
 * cancel only dismisses. Each click target is a small inner Lambda class that calls one private
 * method of the outer popup, and configuration changes reach the superclass through runSafely.
 */
package com.tm.qiaoyu.view.dialog;

import app.binding.ButtonRowBinding;

import app.helper.AppHelpersKt;
import helper.ViewClickUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseBottomPopupView;
import com.tm.qiaoyu.ui.WebBrowserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import span.ColoredClickSpan;

public final class PrivicyPopup extends BaseBottomPopupView<ButtonRowBinding> {
    /**
     * Chooses the agreement layout in onCreate: true gives the single protocol link, false the
     * fixed two-link text.
     */
    private final boolean phonePrivacy;
    private final String text;
    /**
     * May be null or blank, in which case tapping the protocol link does nothing.
     */
    private final String protocolUrl;
    /**
     * Required by the constructor check; runs on confirm before the popup is dismissed.
     */
    private final Function0<Unit> action;

    public PrivicyPopup(Context context, boolean phonePrivacy, String text, String protocolUrl, Function0<Unit> action) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(action, "action");
        this.phonePrivacy = phonePrivacy;
        this.text = text;
        this.protocolUrl = protocolUrl;
        this.action = action;
    }

    // Lets the deferred configuration action reach the superclass implementation.
    public static final void callSuperConfigurationChanged(PrivicyPopup popup, Configuration configuration) {
        popup.superOnConfigurationChanged(configuration);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.button_row;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButtonRowBinding mBinding = getMBinding();
        // Without a binding, no text is set and no click handlers are wired, so the popup shows
        // but its controls do nothing.
        if (mBinding != null) {
            if (this.phonePrivacy) {
                // For example, text "Terms" becomes "《Terms》", and the span covers all 7
                // characters. A null text is concatenated as the literal "null".
                String linkText = "《" + this.text + "》";
                SpannableString spannableString = new SpannableString(linkText);
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not
                // covered by the span.
                spannableString.setSpan(new ColoredClickSpan(Color.parseColor("#222222"), new ProtocolUrlAction()), 0, linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView agreementText = mBinding.agreementText;
                agreementText.setText(spannableString);
                // LinkMovementMethod routes taps in the TextView to its click spans, and the
                // transparent highlight keeps the tapped range from being tinted.
                agreementText.setMovementMethod(LinkMovementMethod.getInstance());
                agreementText.setHighlightColor(Color.TRANSPARENT);
            } else {
                SpannableString spannableString2 = new SpannableString("《用户协议》和《隐私政策》");
                // Offsets 0 to 6 cover "《用户协议》" and 7 to 13 cover "《隐私政策》", leaving "和" at index 6
                // unlinked. Any change to the string needs these offsets recomputed.
                spannableString2.setSpan(new ColoredClickSpan(Color.parseColor("#222222"), new UserAgreementAction()), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new ColoredClickSpan(Color.parseColor("#222222"), new PrivacyAction()), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView agreementText = mBinding.agreementText;
                agreementText.setText(spannableString2);
                agreementText.setMovementMethod(LinkMovementMethod.getInstance());
                agreementText.setHighlightColor(Color.TRANSPARENT);
            }
            // Confirm and cancel are wired the same way in both branches.
            ViewClickUtils.onClick(mBinding.button, new ConfirmAction());
            ViewClickUtils.onClick(mBinding.cancelText, new CancelAction());
        }
    }

    @Override
    public ButtonRowBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ButtonRowBinding bind = ButtonRowBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    @Override
    protected void onConfigurationChanged(final Configuration newConfig) {
        // The superclass handling is passed to runSafely as ConfigurationAction rather than called
        // directly.
        AppHelpersKt.runSafely$default(null, new ConfigurationAction(newConfig), 1, null);
    }

    /**
     * Reads the URL through its getter. The web page is titled with the app name.
     */
    private final void openProtocolUrl() {
        String protocolUrl = getProtocolUrl();
        if (protocolUrl != null && !StringsKt.isBlank(protocolUrl)) {
            WebBrowserActivity.Companion companion = WebBrowserActivity.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            companion.open(context, string, getProtocolUrl());
        }
    }

    /**
     * Opens a fixed user agreement page titled with the app name. The privacy page below uses the
     * privacy policy string as its title instead.
     */
    private final void openUserAgreement() {
        WebBrowserActivity.Companion companion = WebBrowserActivity.Companion;
        Context context = getContext();
        String string = getContext().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        companion.open(context, string, "https://portal.example/static/user.html");
    }

    private final void openPrivacyPolicy() {
        WebBrowserActivity.Companion companion = WebBrowserActivity.Companion;
        Context context = getContext();
        String string = getContext().getString(R.string.setting_privacy_policy);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        companion.open(context, string, "https://portal.example/static/privacy.html");
    }

    /**
     * The caller's action runs before dismiss(), so dismiss() is not reached if the action throws.
     */
    private final void onConfirmClick() {
        this.action.invoke();
        dismiss();
    }

    private final void onCancelClick() {
        dismiss();
    }

    /**
     * Called only from callSuperConfigurationChanged, so the superclass call happens inside the
     * runSafely wrapper.
     */
    private void superOnConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * Each inner action is a no-argument Kotlin function that forwards to one private method of
     * the enclosing popup and returns Unit.
     */
    final class ProtocolUrlAction extends Lambda<Unit> implements Function0<Unit> {
        ProtocolUrlAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            PrivicyPopup.this.openProtocolUrl();
            return Unit.INSTANCE;
        }
    }

    final class UserAgreementAction extends Lambda<Unit> implements Function0<Unit> {
        UserAgreementAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            PrivicyPopup.this.openUserAgreement();
            return Unit.INSTANCE;
        }
    }

    final class PrivacyAction extends Lambda<Unit> implements Function0<Unit> {
        PrivacyAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            PrivicyPopup.this.openPrivacyPolicy();
            return Unit.INSTANCE;
        }
    }

    final class ConfirmAction extends Lambda<Unit> implements Function0<Unit> {
        ConfirmAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            PrivicyPopup.this.onConfirmClick();
            return Unit.INSTANCE;
        }
    }

    final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
        CancelAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            PrivicyPopup.this.onCancelClick();
            return Unit.INSTANCE;
        }
    }

    /**
     * Captures the new configuration so it can be passed on when runSafely invokes this action.
     */
    final class ConfigurationAction extends Lambda<Unit> implements Function0<Unit> {
        private final Configuration configuration;

        ConfigurationAction(Configuration configuration) {
            super(0);
            this.configuration = configuration;
        }

        @Override
        public Unit invoke() {
            PrivicyPopup.callSuperConfigurationChanged(PrivicyPopup.this, configuration);
            return Unit.INSTANCE;
        }
    }

    /**
     * The getters expose the constructor values; openProtocolUrl reads protocolUrl through
     * getProtocolUrl.
     */
    public final Function0<Unit> getAction() {
        return this.action;
    }

    public final boolean getPhonePrivacy() {
        return this.phonePrivacy;
    }

    public final String getProtocolUrl() {
        return this.protocolUrl;
    }

    public final String getText() {
        return this.text;
    }
}
