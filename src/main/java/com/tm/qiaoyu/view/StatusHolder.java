package com.tm.qiaoyu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import manager.StatusBarHelper;

/**
 * An empty view as tall as the system status bar, so that content laid out under a translucent
 * status bar starts below it.
 */
public class StatusHolder extends View {

    public StatusHolder(Context context) {
        this(context, null);
    }

    public StatusHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), StatusBarHelper.getStatusBarHeight(getContext()));
    }
}
