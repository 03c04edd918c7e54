/*
 * Draws a single filled circle whose colour is its only state. Each show method sets the paint
 * colour and invalidates, and the constructor starts in the idle colour.
 */
package com.tm.qiaoyu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The round button of RecordLayout; its colour tells idle, recording, recorded or playing. */
public class RecordWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The constructor takes attributes, so the view can be inflated from a layout but not created
     * from a context alone.
     */
    public RecordWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        showIdle();
    }

    public void showIdle() {
        show(0xFFFF4F8B);
    }

    public void showRecording() {
        show(0xFFFF3B30);
    }

    public void showRecorded() {
        show(0xFF409EFF);
    }

    public void showPlaying() {
        show(0xFF34C759);
    }

    private void show(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the smaller side, so a non-square view still draws a whole circle
        // centred in it.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
