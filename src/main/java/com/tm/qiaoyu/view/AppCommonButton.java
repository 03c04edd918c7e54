/*
 * Applies the shared button style in code, so a plain tag in a layout gets it without a style
 * attribute. The one- and two-argument constructors chain to the three-argument one, where all
 * styling happens.
 */
package com.tm.qiaoyu.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's common button: centred bold white text on a rounded theme-pink background. A
 * background set in the layout is kept.
 */
public class AppCommonButton extends AppCompatTextView {

    public AppCommonButton(Context context) {
        this(context, null);
    }

    public AppCommonButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppCommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        // getTypeface keeps any font family already set from attributes and only adds bold.
        setTypeface(getTypeface(), Typeface.BOLD);
        int padH = (int) (16 * density);
        // Only the horizontal padding is forced to 16dp; the top and bottom keep what the layout
        // set.
        setPadding(padH, getPaddingTop(), padH, getPaddingBottom());
        // This runs after super has applied the XML attributes, so a layout background is already
        // present here and is left alone.
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFFF4F8B);
            background.setCornerRadius(22 * density);
            setBackground(background);
        }
        // The view takes touches and shows pressed state even before a click listener is set.
        setClickable(true);
    }
}
