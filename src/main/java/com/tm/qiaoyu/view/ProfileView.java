/*
 * FrameLayout holding an optional callback that takes a String, stored in deleteAction and read
 * back through the getter. onMeasure simply delegates to FrameLayout.
 */
package com.tm.qiaoyu.view;

import kotlin.Unit;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

@SuppressLint({"ViewConstructor"})
public final class ProfileView extends FrameLayout {
    // Stays null until setDeleteAction is called.
    private Function1<? super String, Unit> deleteAction;

    public final Function1<String, Unit> getDeleteAction() {
        return (Function1<String, Unit>) this.deleteAction;
    }

    public final void setDeleteAction(Function1<? super String, Unit> function1) {
        this.deleteAction = function1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected ProfileView() {
        super(null);
    }
}
