package com.tm.qiaoyu.view;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

@SuppressLint({"ViewConstructor"})
public final class ProfileView2 extends FrameLayout {
    // Measuring is fully delegated to FrameLayout.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected ProfileView2() {
        super(null);
    }
}
