package com.tm.qiaoyu.view.audio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A voice clip as a theme-pink pill: a play mark and the clip's length in seconds (15''). It
 * holds the clip's address for the player that plays it.
 */
public class FeedAudioView extends LinearLayout {
    private final TextView durationText;
    private String audioUrl;

    public FeedAudioView(Context context) {
        this(context, null);
    }

    public FeedAudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumWidth((int) (88 * density));
        setMinimumHeight((int) (32 * density));
        int padH = (int) (12 * density);
        setPadding(padH, 0, padH, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFF4F8B);
        background.setCornerRadius(16 * density);
        setBackground(background);

        View playMark = new View(context);
        GradientDrawable mark = new GradientDrawable();
        mark.setShape(GradientDrawable.OVAL);
        mark.setColor(Color.WHITE);
        playMark.setBackground(mark);
        int markSize = (int) (12 * density);
        addView(playMark, new LayoutParams(markSize, markSize));

        durationText = new TextView(context);
        durationText.setTextColor(Color.WHITE);
        durationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.setMarginStart((int) (8 * density));
        addView(durationText, textParams);
        setClickable(true);
    }

    /** Shows a clip of duration seconds found at url. */
    public void setAudio(String url, int duration) {
        this.audioUrl = url;
        durationText.setText(duration + "''");
    }

    /** The address of the clip last given to setAudio, or null. */
    public String getAudioUrl() {
        return audioUrl;
    }
}
