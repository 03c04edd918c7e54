/*
 * Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig). The
 * SDK is not served here, so this is a plain stand-in with only the Builder setters the app calls;
 * the auth page (AuthPageLayout) is drawn from these settings. Sizes are in dp, text sizes in sp.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {
    /** A view the app adds to the page. */
    static final class CustomView {
        final View view;
        final boolean finishOnClick;
        final boolean inNavBar;
        final ShanYanCustomInterface listener;

        CustomView(View view, boolean finishOnClick, boolean inNavBar, ShanYanCustomInterface listener) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.inNavBar = inNavBar;
            this.listener = listener;
        }
    }

    boolean fitsSystemWindows = true;
    boolean authNavHidden;
    boolean navReturnImgHidden;
    boolean logoHidden;
    boolean sloganHidden;
    int numberColor = Color.BLACK;
    int numFieldOffsetBottomY = 240;
    boolean numberBold;
    int numberSize = 24;
    String logBtnText = "本机号码一键登录";
    int logBtnTextColor = Color.WHITE;
    Drawable logBtnImg;
    int logBtnOffsetBottomY = 170;
    int logBtnTextSize = 16;
    boolean logBtnTextBold;
    int logBtnWidth = 280;
    int logBtnHeight = 45;
    boolean checkBoxHidden;
    Drawable uncheckedImg;
    Drawable checkedImg;
    boolean privacyState;
    int checkBoxOffsetX;
    int checkBoxOffsetY;
    int checkBoxWidth = 16;
    int checkBoxHeight = 16;
    int privacyTextSize = 12;
    int privacyOffsetBottomY = 20;
    boolean privacyOffsetGravityLeft;
    int privacyBaseColor = Color.GRAY;
    int privacyLinkColor = Color.BLUE;
    String privacyOneName;
    String privacyOneUrl;
    String privacyTwoName;
    String privacyTwoUrl;
    boolean privacySmhHidden;
    String[] privacyText = {"同意", "和", "、", "", ""};
    boolean checkBoxTipDisable;
    boolean operatorPrivacyAtLast;
    final List<CustomView> customViews = new ArrayList<>();

    ShanYanUIConfig() {
    }

    public static class Builder {
        private final ShanYanUIConfig c = new ShanYanUIConfig();

        public Builder setFitsSystemWindows(boolean fits) { c.fitsSystemWindows = fits; return this; }

        public Builder setAuthNavHidden(boolean hidden) { c.authNavHidden = hidden; return this; }

        public Builder setNavReturnImgHidden(boolean hidden) { c.navReturnImgHidden = hidden; return this; }

        public Builder setLogoHidden(boolean hidden) { c.logoHidden = hidden; return this; }

        public Builder setSloganHidden(boolean hidden) { c.sloganHidden = hidden; return this; }

        public Builder setNumberColor(int color) { c.numberColor = color; return this; }

        public Builder setNumFieldOffsetBottomY(int dp) { c.numFieldOffsetBottomY = dp; return this; }

        public Builder setNumberBold(boolean bold) { c.numberBold = bold; return this; }

        public Builder setNumberSize(int sp) { c.numberSize = sp; return this; }

        public Builder setLogBtnText(String text) { c.logBtnText = text; return this; }

        public Builder setLogBtnTextColor(int color) { c.logBtnTextColor = color; return this; }

        public Builder setLogBtnImgPath(Drawable background) { c.logBtnImg = background; return this; }

        public Builder setLogBtnOffsetBottomY(int dp) { c.logBtnOffsetBottomY = dp; return this; }

        public Builder setLogBtnTextSize(int sp) { c.logBtnTextSize = sp; return this; }

        public Builder setLogBtnTextBold(boolean bold) { c.logBtnTextBold = bold; return this; }

        public Builder setLogBtnWidth(int dp) { c.logBtnWidth = dp; return this; }

        public Builder setLogBtnHeight(int dp) { c.logBtnHeight = dp; return this; }

        public Builder setCheckBoxHidden(boolean hidden) { c.checkBoxHidden = hidden; return this; }

        public Builder setUncheckedImgPath(Drawable image) { c.uncheckedImg = image; return this; }

        public Builder setCheckedImgPath(Drawable image) { c.checkedImg = image; return this; }

        /** Whether the privacy box starts ticked. */
        public Builder setPrivacyState(boolean checked) { c.privacyState = checked; return this; }

        public Builder setcheckBoxOffsetXY(int xDp, int yDp) {
            c.checkBoxOffsetX = xDp;
            c.checkBoxOffsetY = yDp;
            return this;
        }

        public Builder setCheckBoxWH(int widthDp, int heightDp) {
            c.checkBoxWidth = widthDp;
            c.checkBoxHeight = heightDp;
            return this;
        }

        public Builder setPrivacyTextSize(int sp) { c.privacyTextSize = sp; return this; }

        public Builder setPrivacyOffsetBottomY(int dp) { c.privacyOffsetBottomY = dp; return this; }

        /** true: the privacy line sits at the left; false: centred. */
        public Builder setPrivacyOffsetGravityLeft(boolean left) { c.privacyOffsetGravityLeft = left; return this; }

        /** Colour of the plain privacy text, and of the agreement names. */
        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            c.privacyBaseColor = baseColor;
            c.privacyLinkColor = linkColor;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            c.privacyOneName = name;
            c.privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            c.privacyTwoName = name;
            c.privacyTwoUrl = url;
            return this;
        }

        /** false: agreement names are shown in 《》. */
        public Builder setPrivacySmhHidden(boolean hidden) { c.privacySmhHidden = hidden; return this; }

        /** The privacy line's words: the lead-in, the separators between agreements, the ending. */
        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) {
            c.privacyText = new String[]{text1, text2, text3, text4, text5};
            return this;
        }

        /** true: no toast when login is tapped with the box unticked. */
        public Builder setCheckBoxTipDisable(boolean disable) { c.checkBoxTipDisable = disable; return this; }

        /** true: the carrier's terms come after the app's agreements. */
        public Builder setOperatorPrivacyAtLast(boolean atLast) { c.operatorPrivacyAtLast = atLast; return this; }

        /**
         * Adds a view to the page: in the nav bar when inNavBar, else in the body behind the
         * page's own views. A tap finishes the page when finishOnClick, and goes to listener.
         */
        public Builder addCustomView(View view, boolean finishOnClick, boolean inNavBar, ShanYanCustomInterface listener) {
            c.customViews.add(new CustomView(view, finishOnClick, inNavBar, listener));
            return this;
        }

        public ShanYanUIConfig build() {
            return c;
        }
    }
}
