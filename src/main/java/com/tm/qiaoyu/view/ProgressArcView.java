/*
 * Draws an arc-shaped progress gauge as two strokes over one rectangle: a translucent track and an
 * opaque arc whose length follows a percentage. onMeasure rebuilds the rectangle from the measured
 * size, and draw reads it, so measuring must happen before drawing. setProgress stores the value
 * and triggers a redraw. The constructor configures both paints with the same stroke, cap and blur
 * settings.
 */
package com.tm.qiaoyu.view;

import app.helper.AppHelpersKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressArcView extends View {
    /**
     * Stays null until the first onMeasure. Drawing before that throws an uninitialized-property
     * exception.
     */
    private RectF rect;
    /**
     * Treated as a percentage of the 160-degree track. For example, 50 sweeps 80 degrees.
     */
    private float progress;
    /**
     * Serves both as the paint stroke width and as the inset of the rectangle.
     */
    private float strokeWidth;

    private Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressArcView(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    public ProgressArcView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    /**
     * The value is not clamped, so 150 would sweep 240 degrees, past the track's end.
     */
    public final void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas,"canvas");
        super.draw(canvas);
        RectF rectF = this.rect;
        if (rectF == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rect");
            rectF = null;
        }
        // Canvas angles start at three o'clock and run clockwise. A start of 190 and a sweep of
        // 160 end at 350, giving an arc centered on the top at 270.
        canvas.drawArc(rectF, 190.0f, 160.0f, false, this.backgroundPaint);
        RectF progressRect = this.rect;
        if (progressRect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rect");
            progressRect = null;
        }
        // Sweep equals progress × 160 / 100. For example, a progress of 25 sweeps 40 degrees from
        // the same 190-degree start as the track.
        canvas.drawArc(progressRect, 190.0f, (this.progress * 160) / 100, false, this.progressPaint);
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // the rect is twice as tall as the view so only its upper arc is visible
        this.rect = new RectF(0.0f + this.strokeWidth, 0.0f + this.strokeWidth, getMeasuredWidth() - this.strokeWidth, (getMeasuredHeight() * 2) - this.strokeWidth);
    }

    public ProgressArcView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context,"context");

        // 4dp converted to pixels for the current density.
        this.strokeWidth = AppHelpersKt.dpToPx(context, 4);

        Paint.Style style = Paint.Style.STROKE;
        this.backgroundPaint.setStyle(style);
        this.backgroundPaint.setAntiAlias(true);
        BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.SOLID;
        // A SOLID blur of 2dp keeps the stroke opaque and adds a soft glow outside it. The
        // progress paint uses the same setting.
        this.backgroundPaint.setMaskFilter(new BlurMaskFilter(AppHelpersKt.dpToPx(context, 2), blur));
        this.backgroundPaint.setStrokeWidth(this.strokeWidth);
        this.backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        // The track is translucent white, while the progress paint below is opaque white.
        this.backgroundPaint.setColor(Color.parseColor("#44FFFFFF"));
        this.backgroundPaint.setDither(true);
        this.progressPaint.setStyle(style);
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setMaskFilter(new BlurMaskFilter(AppHelpersKt.dpToPx(context, 2), blur));
        this.progressPaint.setStrokeWidth(this.strokeWidth);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint.setColor(Color.parseColor("#FFFFFF"));
        this.progressPaint.setDither(true);
    }

    public ProgressArcView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 nulls the AttributeSet and bit 4 zeroes defStyleAttr before the real constructor
        // runs.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
