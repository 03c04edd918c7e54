package com.tm.qiaoyu.view;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

/**
 * It has only a no-argument constructor with a null context, so it cannot be inflated from layout
 * XML.
 */
@SuppressLint({"ViewConstructor"})
public final class ProfileView1 extends FrameLayout {
    protected ProfileView1() {
        super(null);
    }
}
