/*
 * Shows a one-key login confirmation page. setupViews draws the agreement check from agreed, links
 * fixed privacy and user-agreement pages, and sends the other-login button back to EntryActivity.
 * It then parses the "one_key_param" extra with Gson into OneKeyInfo, fills in the number and
 * protocol name, links that name to its URL and wires the login button. The agreed field is shared
 * by the check image's handler and the login button's background task. If parsing or any later
 * step in that block throws, the page reopens EntryActivity in its default mode and closes itself.
 */
package com.tm.qiaoyu.ui.entry;

import app.binding.OneKeyActivityBinding;
import helper.ViewClickUtils;

import org.jetbrains.anko.Sdk27PropertiesKt;

import kotlin.Unit;

import task.AsyncRunner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.entity.OneKeyInfo;
import com.tm.qiaoyu.ui.WebBrowserActivity;

import com.google.gson.Gson;

/**
 * Has no presenter; all behavior lives in setupViews and the click handlers it installs.
 */
public final class OneKeyActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Starts false; flipped by taps on the check image and read by the login button's background
     * task.
     */
    private boolean agreed;

    public OneKeyActivity() {
        super(false, 1, null);
    }

    @Override
    protected void setupViews() {
        final OneKeyActivityBinding binding = (OneKeyActivityBinding) getBinding();
        ImageView agreeCheck;
        if (binding != null) {
            agreeCheck = binding.agreeCheck;
        } else {
            agreeCheck = null;
        }
        if (agreeCheck != null) {
            // On a fresh activity agreed is false, so the check starts as the gray unchecked
            // shape.
            Sdk27PropertiesKt.setImageResource(agreeCheck, agreed ? R.drawable.check_normal : R.drawable.common_gray_round_bg_shape);
        }
        final OneKeyActivityBinding binding2 = (OneKeyActivityBinding) this.getBinding();
        View privacyLink;
        if (binding2 == null) {
            privacyLink = null;
        } else {
            privacyLink = ((binding2.privacyLink != null) ? binding2.privacyLink : null);
        }
        // Opens the fixed privacy page titled with the privacy title string; the agreement link
        // below does the same with the user page.
        ViewClickUtils.setOnClick(privacyLink, new Function0<Unit>() {
            @NonNull
            @Override
            public Unit invoke() {
                final WebBrowserActivity.Companion companion = WebBrowserActivity.Companion;
                final Context context = OneKeyActivity.this;
                companion.open(context, context.getString(R.string.activity_entry_privacy_title), "https://app.example/static/privacy.html");
                return Unit.INSTANCE;
            }
        });
        final OneKeyActivityBinding oneKeyActivityBinding3 = (OneKeyActivityBinding) getBinding();
        View userAgreementLink;
        if (oneKeyActivityBinding3 == null) {
            userAgreementLink = null;
        } else {
            userAgreementLink = (oneKeyActivityBinding3.userAgreementLink != null) ? oneKeyActivityBinding3.userAgreementLink : null;
        }
        ViewClickUtils.setOnClick(userAgreementLink, new Function0<Unit>() {
            @NonNull
            @Override
            public Unit invoke() {
                final WebBrowserActivity.Companion companion = WebBrowserActivity.Companion;
                final Context context = OneKeyActivity.this;
                companion.open(context, context.getString(R.string.activity_entry_user_title), "https://app.example/static/user.html");
                return Unit.INSTANCE;
            }
        });
        final OneKeyActivityBinding oneKeyActivityBinding4 = (OneKeyActivityBinding) this.getBinding();
        ImageView imageView2;
        if (oneKeyActivityBinding4 == null) {
            imageView2 = null;
        } else {
            imageView2 = ((oneKeyActivityBinding4.agreeCheck != null) ? oneKeyActivityBinding4.agreeCheck : null);
        }
        // Each tap flips agreed and redraws the icon; with no binding the flag still flips but
        // nothing is redrawn.
        ViewClickUtils.setOnClick(imageView2, new Function0<Unit>() {
            @NonNull
            @Override
            public Unit invoke() {
                agreed = !agreed;
                final OneKeyActivityBinding oneKeyActivityBinding = (OneKeyActivityBinding) getBinding();
                ImageView imageView;
                if (oneKeyActivityBinding == null) {
                    imageView = null;
                } else {
                    imageView = (oneKeyActivityBinding.agreeCheck != null) ? oneKeyActivityBinding.agreeCheck : null;
                }
                if (imageView == null) {
                    return Unit.INSTANCE;
                }
                Sdk27PropertiesKt.setImageResource(imageView, agreed ? R.drawable.check_normal : R.drawable.common_gray_round_bg_shape);
                return Unit.INSTANCE;
            }
        });
        final OneKeyActivityBinding oneKeyActivityBinding5 = (OneKeyActivityBinding) this.getBinding();
        View otherLoginButton;
        if (oneKeyActivityBinding5 == null) {
            otherLoginButton = null;
        } else {
            otherLoginButton = (oneKeyActivityBinding5.otherLoginButton != null) ? oneKeyActivityBinding5.otherLoginButton : null;
        }
        ViewClickUtils.setOnClick(otherLoginButton, new Function0<Unit>() {
            @NonNull
            @Override
            public Unit invoke() {
                // This page finishes right after starting the entry screen, so it is no longer on
                // the back stack.
                EntryActivity.Companion.startDefault(EntryActivity.Companion, OneKeyActivity.this, false, 2, null);
                OneKeyActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
        try {
            // Gson throws on malformed JSON; that and any failure in the steps below land in the
            // catch, which falls back to the entry screen.
            final OneKeyInfo oneKeyInfo = new Gson().fromJson(this.getIntent().getStringExtra("one_key_param"), OneKeyInfo.class);
            final OneKeyActivityBinding oneKeyActivityBinding6 = (OneKeyActivityBinding) this.getBinding();
            TextView textView = null;
            if (oneKeyActivityBinding6 == null) {
                textView = null;
            } else {
                textView = ((oneKeyActivityBinding6.phoneNumber != null) ? oneKeyActivityBinding6.phoneNumber : null);
            }
            if (textView != null) {
                // The number comes straight from the parsed extra; with no binding or view it is
                // simply not shown.
                textView.setText(oneKeyInfo.getNumber());
            }
            final OneKeyActivityBinding binding4 = (OneKeyActivityBinding) getBinding();
            TextView textView2 = null;
            if (binding4 == null) {
                textView2 = null;
            }
            else {
                textView2 = ((binding4.protocolName != null) ? binding4.protocolName : null);
            }
            if (textView2 != null) {
                // The protocol name is both the visible label and, below, the title of the page
                // its link opens.
                textView2.setText(oneKeyInfo.getProtocolName());
            }
            final OneKeyActivityBinding oneKeyActivityBinding8 = (OneKeyActivityBinding) this.getBinding();
            TextView protocolName;
            if (oneKeyActivityBinding8 == null) {
                protocolName = null;
            }
            else {
                protocolName = (oneKeyActivityBinding8.protocolName != null) ? oneKeyActivityBinding8.protocolName : null;
            }
            // oneKeyInfo is captured, so the link always opens the name and URL parsed during setup.
            ViewClickUtils.setOnClick(protocolName, new Function0<Unit>() {
                @NonNull
                @Override
                public Unit invoke() {
                    WebBrowserActivity.Companion.open(OneKeyActivity.this, oneKeyInfo.getProtocolName(), oneKeyInfo.getProtocolUrl());
                    return Unit.INSTANCE;
                }
            });
            final OneKeyActivityBinding oneKeyActivityBinding9 = (OneKeyActivityBinding) getBinding();
            View loginButton;
            if (oneKeyActivityBinding9 == null) {
                loginButton = null;
            }
            else {
                loginButton = (oneKeyActivityBinding9.loginButton != null) ? oneKeyActivityBinding9.loginButton : null;
            }
            // The tap only schedules work on AsyncRunner; when agreed is false, that task shows
            // the agreement warning toast.
            ViewClickUtils.setOnClick(loginButton, new Function0<Unit>() {
                @NonNull
                @Override
                public Unit invoke() {
                    // agreed is read when the task runs, not at the tap.
                    AsyncRunner.INSTANCE.run(new Function0<Unit>() {
                        @NonNull
                        @Override
                        public Unit invoke() {
                            if (!agreed) {
                                Toast.makeText(OneKeyActivity.this, "请先阅读并同意相关协议", Toast.LENGTH_SHORT).show();
                            }
                            return Unit.INSTANCE;
                        }
                    });
                    return Unit.INSTANCE;
                }
            });
        }
        catch (final Exception ex) {
            // Prints the stack trace, then takes the same route as the other-login button:
            // EntryActivity in its default mode, and this page finished.
            ex.printStackTrace();
            EntryActivity.Companion.startDefault(EntryActivity.Companion, this, false, 2, null);
            this.finish();
        }
    }

    @NonNull
    @Override
    protected OneKeyActivityBinding createBinding(@NonNull final LayoutInflater layoutInflater) {
        return OneKeyActivityBinding.inflate(layoutInflater);
    }

    @Nullable
    @Override
    protected Void createPresenter() {
        // Returns null because this page runs no presenter.
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
