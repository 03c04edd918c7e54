package com.tm.qiaoyu.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh container: AndroidX SwipeRefreshLayout with the spinner in theme pink.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(0xFFFF4F8B);
    }
}
