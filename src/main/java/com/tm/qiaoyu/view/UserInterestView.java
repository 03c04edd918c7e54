/*
 * Builds one chip-style text view for a single interest name, with fixed padding, dark 12-unit
 * text drawn in fake bold and a drawable background.
 */
package com.tm.qiaoyu.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

import app.helper.AppHelpersKt;
import com.tm.qiaoyu.R;

public final class UserInterestView extends AppCompatTextView {
    public UserInterestView(Context context, String text) {
        super(context);
        // The padding is 8 dp at top and bottom and 12 dp at left and right, converted to pixels
        // for this context.
        int padTop = AppHelpersKt.dpToPx(context, 8);
        int padLeft = AppHelpersKt.dpToPx(context, 12);
        setPadding(padLeft, padTop, padLeft, padTop);
        setTextSize(12.0f);
        setTextColor(Color.parseColor("#333333"));
        Paint paint = getPaint();
        if (paint != null) {
            paint.setFakeBoldText(true);
        }
        setText(text);
        setBackgroundResource(R.drawable.user_interest_bg);
    }
}
