/*
 * A page indicator that finds its own ViewPager. onAttachedToWindow scans the parent's children,
 * and follow registers listeners so that a page change redraws and an adapter change remeasures.
 * Measuring and drawing both depend on count(), which is zero when there is no pager or no
 * adapter. In that case the width is only the padding and no dots are drawn. The row of dots is
 * centred horizontally in the view's width.
 */
package com.tm.qiaoyu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of small dots, one per page of the ViewPager beside it (the first ViewPager among its
 * siblings, found when it is attached); the current page's dot is theme pink, the others grey.
 */
public class SimpleCircleIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot;
    private final float gap;
    private ViewPager pager;

    public SimpleCircleIndicator(Context context) {
        this(context, null);
    }

    public SimpleCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dot = 6 * density;
        gap = 6 * density;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // pager == null stops a re-attach from adding a second set of listeners. The first
        // ViewPager sibling found is used and the scan stops there.
        if (pager == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof ViewPager) {
                    follow((ViewPager) parent.getChildAt(i));
                    break;
                }
            }
        }
    }

    private void follow(@NonNull ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        // A new adapter can change the page count, so the width must be measured again, not only
        // redrawn.
        pager.addOnAdapterChangeListener((viewPager, oldAdapter, newAdapter) -> requestLayout());
        // An earlier measure may have used a count of zero, so a new layout and draw are requested
        // once the pager is known.
        requestLayout();
        invalidate();
    }

    private int count() {
        return pager != null && pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        // Example: with 5 pages at density 2, the width is 5*12 + 4*12 = 108 px plus padding. With
        // no pages, Math.max keeps the gap term at zero.
        int width = (int) (n * dot + Math.max(0, n - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) dot + getPaddingTop() + getPaddingBottom();
        // resolveSize fits the wanted size to the parent's constraints.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = count();
        if (n == 0) {
            return;
        }
        float total = n * dot + (n - 1) * gap;
        // x starts at the centre of the first dot. With a 200 px width and 108 px of dots, x =
        // (200 - 108) / 2 + 6 = 52.
        float x = (getWidth() - total) / 2f + dot / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < n; i++) {
            // The current page is read on every draw, and onPageSelected triggers that draw.
            paint.setColor(i == pager.getCurrentItem() ? 0xFFFF4F8B : 0xFFCCCCCC);
            canvas.drawCircle(x, y, dot / 2f, paint);
            x += dot + gap;
        }
    }
}
