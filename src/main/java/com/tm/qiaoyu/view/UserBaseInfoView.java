package com.tm.qiaoyu.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.tm.qiaoyu.R;

/**
 * A base-info chip of the profile (height, BMI, profession, home city, ...): an icon before a
 * short text, on the same rounded background as the interest chips.
 */
public final class UserBaseInfoView extends AppCompatTextView {

    public UserBaseInfoView(Context context, int iconRes, String text) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (10 * density);
        int padV = (int) (6 * density);
        setPadding(padH, padV, padH, padV);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        setTextColor(Color.parseColor("#333333"));
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        setCompoundDrawablePadding((int) (4 * density));
        setBackgroundResource(R.drawable.user_interest_bg);
        setText(text);
    }
}
