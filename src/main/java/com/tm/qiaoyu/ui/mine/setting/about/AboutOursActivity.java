package com.tm.qiaoyu.ui.mine.setting.about;

import binding.AboutOursBinding;
import app.binding.ImageTextBinding;

import helper.ViewClickUtils;

import kotlin.Unit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.ui.WebBrowserActivity;

public final class AboutOursActivity extends BaseActivity {
    /**
     * Shared entry point that callers use to open this screen.
     */
    public static final Launcher launcher = new Launcher(null);

    @Override
    @SuppressLint({"SetTextI18n"})
    protected void initData() {
        ImageTextBinding header;
        ImageView imageView;
        ImageTextBinding imageTextBinding;
        TextView copyrightText;
        AboutOursBinding aboutOursBinding = (AboutOursBinding) getBinding();
        TextView textView = null;
        // The label is reached only when the binding, the header and its labelText all exist. The
        // app name is formatted into about_title_format.
        TextView labelText = (aboutOursBinding == null || (imageTextBinding = aboutOursBinding.header) == null) ? null : imageTextBinding.labelText;
        if (labelText != null) {
            labelText.setText(getString(R.string.about_title_format, "俏屿"));
        }
        AboutOursBinding headerBinding = (AboutOursBinding) getBinding();
        if (headerBinding != null && (header = headerBinding.header) != null) {
            imageView = header.iconImage;
        } else {
            imageView = null;
        }
        // The back icon only closes the screen.
        ViewClickUtils.setOnClick(imageView, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                AboutOursActivity.this.finish();
            }
        });
        AboutOursBinding copyrightBinding = (AboutOursBinding) getBinding();
        if (!(copyrightBinding == null || (copyrightText = copyrightBinding.copyrightText) == null)) {
            copyrightText.setText("星河示例工作室 版权所有");
        }
        AboutOursBinding aboutOursBinding2 = (AboutOursBinding) getBinding();
        // User-agreement row: its title comes from the user_agreement resource, and getString's
        // result is null-checked before the page opens.
        ViewClickUtils.setOnClick(aboutOursBinding2 != null ? aboutOursBinding2.userAgreementText : null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                WebBrowserActivity.Companion browser = WebBrowserActivity.Companion;
                AboutOursActivity activity = AboutOursActivity.this;
                String title = activity.getString(R.string.user_agreement);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                browser.open(activity, title, "https://app.example/static/user.html");
            }
        });
        AboutOursBinding aboutOursBinding3 = (AboutOursBinding) getBinding();
        // Privacy row: it works the same way as the agreement row, with the privacy resource and
        // its own page address.
        ViewClickUtils.setOnClick(aboutOursBinding3 != null ? aboutOursBinding3.privacyText : null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                WebBrowserActivity.Companion browser = WebBrowserActivity.Companion;
                AboutOursActivity activity = AboutOursActivity.this;
                String title = activity.getString(R.string.privacy);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                browser.open(activity, title, "https://app.example/static/privacy.html");
            }
        });
        AboutOursBinding aboutOursBinding4 = (AboutOursBinding) getBinding();
        // This row's title is an inline literal instead of a resource, unlike the other three
        // rows.
        ViewClickUtils.setOnClick(aboutOursBinding4 != null ? aboutOursBinding4.sdkListText : null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                WebBrowserActivity.Companion.open(AboutOursActivity.this, "第三方个人信息共享清单", "https://app.example/static/privacy_sdk.html");
            }
        });
        // textView starts as null, so without a binding the listener is attached to nothing.
        AboutOursBinding aboutOursBinding5 = (AboutOursBinding) getBinding();
        if (aboutOursBinding5 != null) {
            textView = aboutOursBinding5.icpText;
        }
        // This row opens an external verification page titled from the miit_verify resource.
        ViewClickUtils.setOnClick(textView, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                WebBrowserActivity.Companion browser = WebBrowserActivity.Companion;
                AboutOursActivity activity = AboutOursActivity.this;
                String title = activity.getString(R.string.miit_verify);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                browser.open(activity, title, "https://beian.miit.gov.cn/");
            }
        });
    }

    public AboutOursActivity() {
        super(false, 1, null);
    }

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    @Override
    protected AboutOursBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        AboutOursBinding binding = AboutOursBinding.inflate(layoutInflater);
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
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, AboutOursActivity.class, new kotlin.Pair[0]);
            }
        }
    }
}
