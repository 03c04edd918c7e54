package com.tm.qiaoyu.view.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.tm.qiaoyu.entity.RankedUser;

/**
 * A small badge with a user's sex and age: "♀ 22" on pink for a woman, "♂ 25" on blue for a man.
 * An age of 0 or less shows the sign alone.
 */
public class SexAgeView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();

    public SexAgeView(Context context) {
        this(context, null);
    }

    public SexAgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (6 * density);
        int padV = (int) (1 * density);
        setPadding(padH, padV, padH, padV);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        setTextColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        setBackground(background);
        setSexAge(false, 0);
    }

    /** Shows girl's sign (♀ when true, ♂ otherwise) and age. */
    public void setSexAge(boolean girl, int age) {
        background.setColor(girl ? 0xFFFF6FA5 : 0xFF4A9DFF);
        String sign = girl ? "\u2640" : "\u2642";
        setText(age > 0 ? sign + " " + age : sign);
    }

    /** Shows the ranked user's sex and age. */
    public void setUser(RankedUser user) {
        setSexAge(user.isGirl(), user.getAge());
    }
}
