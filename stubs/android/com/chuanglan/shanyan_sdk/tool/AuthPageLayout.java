/*
 * Part of the stand-in for the Shanyan one-key login SDK (not served here): draws the auth page
 * from a ShanYanUIConfig. Not a library member the app calls; OneKeyLoginManager uses it.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class AuthPageLayout {
    /** Name of the carrier's terms on the privacy line. */
    private static final String OPERATOR_TERMS = "本机号码认证服务条款";

    public final View root;
    public final CheckBox privacyCheckBox;
    public final TextView loginButton;
    /** The nav bar's return button, or null when hidden. */
    public final View returnButton;
    /** Whether a login tap with the box unticked shows a tip. */
    public final boolean uncheckedTip;

    private AuthPageLayout(View root, CheckBox privacyCheckBox, TextView loginButton, View returnButton, boolean uncheckedTip) {
        this.root = root;
        this.privacyCheckBox = privacyCheckBox;
        this.loginButton = loginButton;
        this.returnButton = returnButton;
        this.uncheckedTip = uncheckedTip;
    }

    public static AuthPageLayout build(Activity activity, ShanYanUIConfig c, String maskedNumber) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setFitsSystemWindows(c.fitsSystemWindows);

        View returnButton = null;
        FrameLayout nav = new FrameLayout(activity);
        if (!c.authNavHidden) {
            root.addView(nav, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 48)));
            if (!c.navReturnImgHidden) {
                TextView back = new TextView(activity);
                back.setText("‹");
                back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                back.setTextColor(Color.BLACK);
                back.setGravity(Gravity.CENTER);
                nav.addView(back, new FrameLayout.LayoutParams(dp(activity, 48), ViewGroup.LayoutParams.MATCH_PARENT));
                returnButton = back;
            }
        }

        FrameLayout body = new FrameLayout(activity);
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // The app's views go first, so the page's own views stay on top of a full-size one.
        for (ShanYanUIConfig.CustomView custom : c.customViews) {
            View v = custom.view;
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            FrameLayout.LayoutParams flp = lp != null ? new FrameLayout.LayoutParams(lp)
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (custom.inNavBar && !c.authNavHidden) nav.addView(v, flp);
            else body.addView(v, flp);
            if (custom.finishOnClick || custom.listener != null) {
                v.setOnClickListener(view -> {
                    if (custom.listener != null) custom.listener.onClick(activity, view);
                    if (custom.finishOnClick) activity.finish();
                });
            }
        }

        if (!c.logoHidden) {
            ImageView logo = new ImageView(activity);
            logo.setImageDrawable(activity.getApplicationInfo().loadIcon(activity.getPackageManager()));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(activity, 72), dp(activity, 72),
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.topMargin = dp(activity, 80);
            body.addView(logo, lp);
        }

        TextView number = new TextView(activity);
        number.setText(maskedNumber);
        number.setTextColor(c.numberColor);
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, c.numberSize);
        if (c.numberBold) number.setTypeface(Typeface.DEFAULT_BOLD);
        body.addView(number, bottomCentered(activity, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, c.numFieldOffsetBottomY));

        if (!c.sloganHidden) {
            TextView slogan = new TextView(activity);
            slogan.setText("本机号码认证服务");
            slogan.setTextColor(Color.GRAY);
            slogan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            body.addView(slogan, bottomCentered(activity, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, c.numFieldOffsetBottomY - 24));
        }

        TextView login = new TextView(activity);
        login.setText(c.logBtnText);
        login.setTextColor(c.logBtnTextColor);
        login.setTextSize(TypedValue.COMPLEX_UNIT_SP, c.logBtnTextSize);
        if (c.logBtnTextBold) login.setTypeface(Typeface.DEFAULT_BOLD);
        login.setGravity(Gravity.CENTER);
        if (c.logBtnImg != null) login.setBackground(c.logBtnImg);
        else login.setBackgroundColor(Color.rgb(0x33, 0x99, 0xFF));
        login.setClickable(true);
        body.addView(login, bottomCentered(activity, dp(activity, c.logBtnWidth), dp(activity, c.logBtnHeight),
                c.logBtnOffsetBottomY));

        LinearLayout privacyRow = new LinearLayout(activity);
        privacyRow.setOrientation(LinearLayout.HORIZONTAL);
        privacyRow.setGravity(Gravity.CENTER_VERTICAL);
        CheckBox box = new CheckBox(activity);
        box.setChecked(c.privacyState);
        if (c.checkedImg != null && c.uncheckedImg != null) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_checked}, c.checkedImg);
            states.addState(new int[]{}, c.uncheckedImg);
            box.setButtonDrawable(states);
        }
        LinearLayout.LayoutParams boxLp = new LinearLayout.LayoutParams(dp(activity, c.checkBoxWidth), dp(activity, c.checkBoxHeight));
        boxLp.leftMargin = dp(activity, c.checkBoxOffsetX);
        boxLp.topMargin = dp(activity, c.checkBoxOffsetY);
        boxLp.rightMargin = dp(activity, 4);
        box.setVisibility(c.checkBoxHidden ? View.GONE : View.VISIBLE);
        privacyRow.addView(box, boxLp);
        TextView privacy = new TextView(activity);
        privacy.setText(privacyLine(activity, c));
        privacy.setTextSize(TypedValue.COMPLEX_UNIT_SP, c.privacyTextSize);
        privacy.setMovementMethod(LinkMovementMethod.getInstance());
        privacy.setHighlightColor(Color.TRANSPARENT);
        privacyRow.addView(privacy, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        FrameLayout.LayoutParams rowLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rowLp.bottomMargin = dp(activity, c.privacyOffsetBottomY);
        rowLp.leftMargin = rowLp.rightMargin = dp(activity, 24);
        privacy.setGravity(c.privacyOffsetGravityLeft ? Gravity.START : Gravity.CENTER_HORIZONTAL);
        body.addView(privacyRow, rowLp);

        return new AuthPageLayout(root, box, login, returnButton, !c.checkBoxTipDisable);
    }

    /** Lead-in, the agreements joined by the separators (carrier's terms first or last), ending. */
    private static CharSequence privacyLine(Activity activity, ShanYanUIConfig c) {
        List<String[]> terms = new ArrayList<>();
        if (!c.operatorPrivacyAtLast) terms.add(new String[]{OPERATOR_TERMS, null});
        if (c.privacyOneName != null) terms.add(new String[]{c.privacyOneName, c.privacyOneUrl});
        if (c.privacyTwoName != null) terms.add(new String[]{c.privacyTwoName, c.privacyTwoUrl});
        if (c.operatorPrivacyAtLast) terms.add(new String[]{OPERATOR_TERMS, null});

        SpannableStringBuilder sb = new SpannableStringBuilder();
        appendPlain(sb, c.privacyText[0], c.privacyBaseColor);
        for (int i = 0; i < terms.size(); i++) {
            if (i > 0) appendPlain(sb, c.privacyText[Math.min(i, 3)], c.privacyBaseColor);
            String name = c.privacySmhHidden ? terms.get(i)[0] : "《" + terms.get(i)[0] + "》";
            String url = terms.get(i)[1];
            int start = sb.length();
            sb.append(name);
            sb.setSpan(new ForegroundColorSpan(c.privacyLinkColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (url != null) {
                sb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException ignored) {
                            // no browser: the name stays plain text
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(c.privacyLinkColor);
                        ds.setUnderlineText(false);
                    }
                }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        appendPlain(sb, c.privacyText[4], c.privacyBaseColor);
        return sb;
    }

    private static void appendPlain(SpannableStringBuilder sb, String text, int color) {
        if (text == null || text.isEmpty()) return;
        int start = sb.length();
        sb.append(text);
        sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static FrameLayout.LayoutParams bottomCentered(Activity activity, int width, int height, int bottomDp) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(activity, bottomDp);
        return lp;
    }

    private static int dp(Activity activity, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                activity.getResources().getDisplayMetrics()));
    }
}
