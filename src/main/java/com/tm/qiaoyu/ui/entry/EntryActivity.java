/*
 * Runs the sign-in entry screen. setupViews builds the agreement text with two clickable titles,
 * tracks the agreed flag through the check image and wires the start button. Starting goes through
 * showSplash, which after a 500 ms delay refreshes the user and calls checkAutoLogin. That either
 * fetches the user and logs in through the presenter, or goes straight to showGuideDialog, which
 * hands a full-screen guide view and agreement theme to ShanYanHelper for one-key login. The
 * presenter reports through onLoginResult, which saves the auth and picks the next screen by
 * status, and a posted RegisterEvent closes this screen.
 */
package com.tm.qiaoyu.ui.entry;

import app.binding.ItemCardBinding;
import app.helper.AppHelpersKt;
import helper.ViewClickUtils;
import app.shanyan.AuthThemeParams;
import app.shanyan.ShanYanHelper;

import manager.AdHelper;
import manager.AnalyticsHolder;
import manager.KvStore;
import manager.LoadingManager;
import manager.StatusBarHelper;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import event.RegisterEvent;

import mvp.EntryPresenter;
import mvp.EntryView;

import org.jetbrains.anko.Sdk27PropertiesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import org.greenrobot.eventbus.Subscribe;

import toast.ToastUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.entity.AppVersion;
import com.tm.qiaoyu.entity.AuthResult;
import com.tm.qiaoyu.entity.UserInfo;
import com.tm.qiaoyu.internal.QiaoyuApplication;
import com.tm.qiaoyu.internal.UserRepository;
import com.tm.qiaoyu.ui.WebBrowserActivity;
import com.tm.qiaoyu.ui.container.ContainerActivity;
import com.tm.qiaoyu.ui.entry.phone.PhoneActivity;
import com.tm.qiaoyu.ui.entry.register.RegisterActivity;
import com.tm.qiaoyu.view.GuideActivityView;

import span.ColoredClickSpan;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements EntryView so the presenter can deliver login outcomes; startButton, agreementText and
 * agreeCheck are all read from the ItemCardBinding layout.
 */
public final class EntryActivity extends BaseActivity<EntryView, EntryPresenter, ItemCardBinding> implements EntryView {
    public static final Companion Companion = new Companion(null);
    /**
     * Whether the user has accepted the agreements. It starts false, is flipped only by the
     * agreeCheck toggle, and the start button reads it to choose between showSplash directly and
     * the login dialog first.
     */
    private boolean agreed;

    public EntryActivity() {
        super(true);
    }

    /**
     * Closes the entry screen when a RegisterEvent is posted; ThreadMode.MAIN makes finish() run
     * on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginFinishEvent(@NonNull final RegisterEvent registerEvent) {
        finish();
    }

    @Override
    public void onLoginResult(@NonNull final AuthResult authResult, final boolean oneKey) {
        // Only one-key logins tag the registration method as 1 for analytics; other logins leave
        // that parameter untouched.
        if (oneKey) {
            AnalyticsHolder.INSTANCE.setParam("regist.method", 1);
        }
        // The auth is saved before branching, so it is stored even for the deregistered and banned
        // statuses that only show a toast.
        KvStore.instance.saveAuth(authResult);
        switch (authResult.getStatus()) {
            // Statuses 97, 0, 88 and 2 all open the container screen; finish is handed to
            // ContainerActivity.start as a callback instead of being called here directly.
            case 97:
            case 0:
            case 88:
            case 2: {
                ContainerActivity.Companion.start(this, null, new Function0<Unit>() {
                    @NonNull
                    @Override
                    public Unit invoke() {
                        finish();
                        return Unit.INSTANCE;
                    }
                });
                break;
            }
            case 1: {//注册
                RegisterActivity.launcher.start(this);
                break;
            }
            case 98: {//已经注销
                ToastUtils.showToast(this, "用户已经注销", 1);
                break;
            }
            case 99: {//封号
                ToastUtils.showToast(this, "该用户被封禁", 1);
                break;
            }
            // Any other status leaves the user on the entry screen with no message.
            default: {
                break;
            }
        }
    }

    /**
     * Shows a loading indicator that hides no loading itself, then uses the start button's message
     * queue to wait 500 ms before refreshing the cached user and running checkAutoLogin; with no
     * binding or no button nothing is scheduled.
     */
    private void showSplash() {
        LoadingManager.INSTANCE.showLoading(this, false);
        final ItemCardBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        final View startButton = binding.startButton;
        if (startButton != null) {
            startButton.postDelayed(() -> {
                QiaoyuApplication.Companion.getInstance().refreshUser();
                checkAutoLogin();
            }, 500L);
        }
    }

    /**
     * Dismisses any showing ad first. A logged-in user with analytics enabled gets an analytics
     * report, a user fetch and a presenter login before the guide; every other case, including
     * logged in with analytics off, goes straight to showGuideDialog.
     */
    private void checkAutoLogin() {
        final AdHelper adHelper = AdHelper.instance;
        if (adHelper.hasAd()) {
            adHelper.dismissAd();
        }
        if (QiaoyuApplication.Companion.getInstance().isLoggedIn()) {
            final AnalyticsHolder analytics = AnalyticsHolder.INSTANCE;
            if (analytics.isEnabled()) {
                analytics.report();
                UserRepository.instance.fetchUser(this, new Function1<UserInfo, Unit>() {
                    @NonNull
                    @Override
                    public Unit invoke(@NonNull final UserInfo userInfo) {
                        // loginWithUser runs before the guide is shown; a null presenter skips the
                        // login but the guide still opens.
                        final EntryPresenter presenter = getPresenter();
                        if (presenter != null) {
                            presenter.loginWithUser(userInfo);
                        }
                        showGuideDialog();
                        return Unit.INSTANCE;
                    }
                });
                // Returning here keeps the guide from opening twice, because the fetch callback
                // shows it itself.
                return;
            }
        }
        this.showGuideDialog();
    }

    /**
     * Builds the guide view that the one-key login page embeds, then starts that login. The
     * guide's own start button refuses to continue while the SDK's privacy check box exists and is
     * unchecked; otherwise it opens the phone-number screen and closes the auth page.
     */
    @SuppressLint("InflateParams")
    private void showGuideDialog() {
        // The guide view fills its parent.
        final GuideActivityView guideActivityView = new GuideActivityView(this, null, 2, null);
        guideActivityView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final View viewById = guideActivityView.findViewById(R.id.tvStart);
        final EntryActivity entryActivity = this;
        ViewClickUtils.setOnClick(viewById, new Function0<Unit>() {
            @NonNull
            @Override
            public Unit invoke() {
                final OneKeyLoginManager loginManager = OneKeyLoginManager.getInstance();
                final CompoundButton privacyCheckBox = loginManager.getPrivacyCheckBox();
                // If the SDK returns no check box, the agreement check is skipped and the phone
                // screen opens.
                if (privacyCheckBox != null) {
                    final boolean checked = privacyCheckBox.isChecked();
                    if (!checked) {
                        ToastUtils.showToast(entryActivity, "请先阅读并同意相关协议", 1);
                        return Unit.INSTANCE;
                    }
                }
                PhoneActivity.companion.start(entryActivity);
                ShanYanHelper.INSTANCE.finishAuthPage();
                return Unit.INSTANCE;
            }
        });
        final Drawable closeIcon = ContextCompat.getDrawable(this, R.drawable.one_key_close);
        final Drawable checkedIcon = ContextCompat.getDrawable(this, R.drawable.check_normal);
        final Drawable uncheckedIcon = ContextCompat.getDrawable(this, R.drawable.common_gray_round_bg_shape);
        // Agreement pages, close icon, guide view and the checked and unchecked icons travel in
        // one theme object; the two icons are the same ones setupViews uses for agreeCheck.
        final AuthThemeParams authThemeParams = new AuthThemeParams("https://app.example/static/user.html", "https://app.example/static/privacy.html", closeIcon, guideActivityView, checkedIcon, uncheckedIcon);
        // Four callbacks follow: the first two each hide the loading indicator and fall back to
        // the phone screen on false, the third warns that the agreements are not accepted, and the
        // fourth receives the login token.
        ShanYanHelper.INSTANCE.startLogin(authThemeParams, new Function1<Boolean, Unit>() {
            @NonNull
            @Override
            public Unit invoke(final Boolean aBool) {
                LoadingManager.INSTANCE.hideLoading();
                // True only closes the auth page; false opens the phone screen and then closes it.
                if (aBool) {
                    ShanYanHelper.INSTANCE.finishAuthPage();
                    return Unit.INSTANCE;
                }
                PhoneActivity.companion.start(EntryActivity.this);
                ShanYanHelper.INSTANCE.finishAuthPage();
                return Unit.INSTANCE;
            }
        }, new Function1<Boolean, Unit>() {
            @NonNull
            @Override
            public Unit invoke(final Boolean aBool) {
                LoadingManager.INSTANCE.hideLoading();
                if (!aBool) {
                    PhoneActivity.companion.start(EntryActivity.this);
                    ShanYanHelper.INSTANCE.finishAuthPage();
                    return Unit.INSTANCE;
                }
                // On success the auth page stays open and an app update check runs.
                AppHelpersKt.checkAppUpdate(EntryActivity.this);
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @NonNull
            @Override
            public Unit invoke() {
                ToastUtils.showToast(EntryActivity.this, "请先阅读并同意相关协议", 1);
                return Unit.INSTANCE;
            }
        }, new Function1<String, Unit>() {
            @NonNull
            @Override
            public Unit invoke(final String token) {
                // Any ad is dismissed again before presenter.loginByToken exchanges the token;
                // with no presenter the token is dropped.
                final AdHelper adHelper = AdHelper.instance;
                if (adHelper.hasAd()) {
                    adHelper.dismissAd();
                }
                final EntryPresenter presenter = getPresenter();
                if (presenter != null) {
                    presenter.loginByToken(token);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Runs at setup: dark status-bar text, the agreement text with two clickable titles, the check
     * icon drawn from agreed, click handling for the start button and the check, and an app update
     * check.
     */
    @Override
    protected void setupViews() {
        final StatusBarHelper statusBar = StatusBarHelper.INSTANCE;
        statusBar.setDarkText(true);
        statusBar.apply();
        // This string is 20 characters long; the first bracketed title sits at indices 7 to 12 and
        // the second at 14 to 19. The spans end at 13 and 20 because the end index is exclusive,
        // so the separator at 13 stays unclickable.
        final SpannableString value = new SpannableString("我已阅读并同意《用户协议》、《隐私政策》");
        final ColoredClickSpan user = new ColoredClickSpan(Color.parseColor("#222222"), new Function0<Unit>() {
            @NonNull
            @Override
            public Unit invoke() {
                final WebBrowserActivity.Companion companion = WebBrowserActivity.Companion;
                final Context context = EntryActivity.this;
                companion.open(context, context.getString(R.string.activity_entry_user_title), "https://app.example/static/user.html");
                return Unit.INSTANCE;
            }
        });
        // Exclusive at both ends, so text inserted at either edge does not extend the
        // clickable range.
        value.setSpan(user, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        final ColoredClickSpan policy = new ColoredClickSpan(Color.parseColor("#222222"), new Function0<Unit>() {
            @NonNull
            @Override
            public Unit invoke() {
                final WebBrowserActivity.Companion companion = WebBrowserActivity.Companion;
                final Context context = EntryActivity.this;
                companion.open(context, context.getString(R.string.activity_entry_privacy_title), "https://app.example/static/privacy.html");
                return Unit.INSTANCE;
            }
        });
        value.setSpan(policy, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        final ItemCardBinding itemCardBinding = getBinding();
        TextView agreementText;
        if (itemCardBinding == null) {
            agreementText = null;
        } else {
            agreementText = ((itemCardBinding.agreementText != null) ? itemCardBinding.agreementText : null);
        }
        ViewClickUtils.setClickableText(agreementText, value);
        final ItemCardBinding checkBinding = getBinding();
        ImageView agreeCheck;
        if (checkBinding != null) {
            agreeCheck = checkBinding.agreeCheck;
        } else {
            agreeCheck = null;
        }
        // On a fresh activity agreed is false, so the gray unchecked shape shows first.
        if (agreeCheck != null) {
            Sdk27PropertiesKt.setImageResource(agreeCheck, agreed ? R.drawable.check_normal : R.drawable.common_gray_round_bg_shape);
        }
        final ItemCardBinding itemCardBinding2 = this.getBinding();
        View startButton;
        if (itemCardBinding2 == null) {
            startButton = null;
        } else {
            startButton = (itemCardBinding2.startButton != null) ? itemCardBinding2.startButton : null;
        }
        ViewClickUtils.setOnClick(startButton, new Function0<Unit>() {
            @NonNull
            @Override
            public Unit invoke() {
                // Accepted agreements go straight to showSplash; otherwise a login dialog opens,
                // and its confirm callback taps agreeCheck in code before calling showSplash.
                if (EntryActivity.this.agreed) {
                    showSplash();
                }
                else {
                    AppHelpersKt.showLoginDialog(EntryActivity.this, false, null, null, new Function0<Unit>() {
                        @NonNull
                        @Override
                        public Unit invoke() {
                            final ItemCardBinding itemCardBinding = getBinding();
                            ImageView imageView;
                            if (itemCardBinding == null) {
                                imageView = null;
                            } else {
                                imageView = (itemCardBinding.agreeCheck != null) ? itemCardBinding.agreeCheck : null;
                            }
                            if (imageView != null) {
                                // performClick fires whatever click handling setOnToggle installed
                                // on agreeCheck; showSplash runs even when the image is missing.
                                imageView.performClick();
                            }
                            showSplash();
                            return Unit.INSTANCE;
                        }
                    }, 6, null);
                }
                return Unit.INSTANCE;
            }
        });
        final ItemCardBinding itemCardBinding3 = getBinding();
        ImageView imageView1;
        if (itemCardBinding3 == null) {
            imageView1 = null;
        } else {
            imageView1 = (itemCardBinding3.agreeCheck != null) ? itemCardBinding3.agreeCheck : null;
        }
        ViewClickUtils.setOnToggle(imageView1, new Function0<Unit>() {
            @NonNull
            @Override
            public Unit invoke() {
                // Each toggle flips agreed and redraws the icon; with no binding the flag still
                // flips but the icon stays as it was.
                agreed = !agreed;
                final ItemCardBinding itemCardBinding = getBinding();
                ImageView imageView;
                if (itemCardBinding == null) {
                    imageView = null;
                } else {
                    imageView = ((itemCardBinding.agreeCheck != null) ? itemCardBinding.agreeCheck : null);
                }
                if (imageView == null) {
                    return Unit.INSTANCE;
                }
                Sdk27PropertiesKt.setImageResource(imageView, agreed ? R.drawable.check_normal : R.drawable.common_gray_round_bg_shape);
                return Unit.INSTANCE;
            }
        });
        // Checks for an app update as soon as the views are set up, before any login step.
        AppHelpersKt.checkAppUpdate(this);
    }

    @Override
    public void onVersionLoaded(@NonNull final AppVersion appVersion) {
    }

    @Override
    public void onError(@NonNull final Throwable throwable) {
    }

    @NonNull
    @Override
    protected ItemCardBinding createBinding(@NonNull final LayoutInflater layoutInflater) {
        return ItemCardBinding.inflate(layoutInflater);
    }

    @NonNull
    @Override
    protected EntryPresenter createPresenter() {
        return new EntryPresenter();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts EntryActivity with mode passed as the "mode" intent extra.
         */
        public final void start(@NonNull final Context context, final boolean mode) {
            AnkoInternals.internalStartActivity(context, EntryActivity.class, new Pair[]{TuplesKt.to("mode", mode)});
        }

        // Default-argument bridge: bit 2 of the mask selects the default mode (true)
        public static void startDefault(final Companion companion, final Context context, final boolean mode, final int mask, final Object marker) {
            // For example, OneKeyActivity passes mode as false with mask 2, so the entry screen still
            // opens with mode true.
            companion.start(context, (mask & 0x2) != 0x0 || mode);
        }
    }
}
