/*
 * Builds the one-key login page configuration from an AuthThemeParams. Fixed sizes, offsets,
 * colours and texts are combined with the URLs, images and custom view the caller supplies. The
 * class keeps no state, so the single INSTANCE can be shared.
 */
package app.shanyan;

import android.graphics.Color;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUiConfig {
    public static final LoginUiConfig INSTANCE = new LoginUiConfig();

    private LoginUiConfig() {
    }

    /**
     * Each call makes a new ShanYanUIConfig. The navigation bar, return image, logo and slogan are
     * hidden, which leaves the number, the button, the agreement row and the custom view.
     */
    public final ShanYanUIConfig buildConfig(AuthThemeParams param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // The agreement checkbox is shown and starts unchecked. The two privacy colours share one
        // RGB value, and the first carries a partial alpha.
        ShanYanUIConfig build = new ShanYanUIConfig.Builder()
                .setFitsSystemWindows(false)
                .setAuthNavHidden(true).setNavReturnImgHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setNumberColor(Color.parseColor("#222222"))
                .setNumFieldOffsetBottomY(196)
                .setNumberBold(true)
                .setNumberSize(28)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(param.getLoginButtonImage())
                .setLogBtnOffsetBottomY(136)
                .setLogBtnTextSize(16)
                .setLogBtnTextBold(true)
                .setLogBtnWidth(284)
                .setLogBtnHeight(48)

                .setCheckBoxHidden(false)
                .setUncheckedImgPath(param.getUncheckedImage())
                .setCheckedImgPath(param.getCheckedImage())
                .setPrivacyState(false)
                .setcheckBoxOffsetXY(0, 10)
                .setCheckBoxWH(16, 16)

                .setPrivacyTextSize(12)
                .setPrivacyOffsetBottomY(20)//设置一键登录隐私条款的底部位置向上偏移量
                .setPrivacyOffsetGravityLeft(false)

                .setAppPrivacyColor(Color.parseColor("#4C222222"), Color.parseColor("#222222"))
                .setAppPrivacyOne("用户协议", param.getUserAgreementUrl())
                .setAppPrivacyTwo("隐私政策", param.getPrivacyPolicyUrl())
                .setPrivacySmhHidden(false)
                .setPrivacyText("我已阅读并同意","、","、", "", "")
                .setCheckBoxTipDisable(true)
                .setOperatorPrivacyAtLast(true)
                .addCustomView(param.getCustomView(), false, false, null)
                .build();
        // Throws if build returned null, so callers always receive a config.
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
