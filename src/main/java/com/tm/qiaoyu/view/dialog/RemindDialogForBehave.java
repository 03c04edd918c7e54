/*
 * FrameLayout carrying a RemindItem reference, read through getItem and built through its
 * protected no-argument constructor.
 */
package com.tm.qiaoyu.view.dialog;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.tm.qiaoyu.entity.RemindItem;

@SuppressLint("ViewConstructor")
public final class RemindDialogForBehave extends FrameLayout {
    private RemindItem item;

    protected RemindDialogForBehave() {
        super(null);
    }

    public final RemindItem getItem() {
        return this.item;
    }
}
