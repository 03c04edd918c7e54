/*
 * Extends the support ViewPager with a scrollable flag; when the flag is false the pager ignores
 * touch input, so swiping cannot change pages.
 */
package com.tm.qiaoyu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public final class ViewPager extends androidx.viewpager.widget.ViewPager {
    /**
     * Starts true, so paging works until setScrollable(false) is called.
     */
    private boolean scrollable = true;

    public ViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final boolean getScrollable() {
        return this.scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves the touch events to child views while paging is off.
        if (!this.scrollable) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent ev) {
        if (!this.scrollable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public final void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
