package com.tm.qiaoyu.view;

import P6.u_2;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import b7.l_2;

/**
 * The no-argument constructor passes a null context, so this view cannot be built by layout
 * inflation. The lint check is suppressed for that reason.
 */
@SuppressLint({"ViewConstructor"})
public final class ProfileView extends FrameLayout {
    private l_2<? super String, u_2> deleteAction;

    public final l_2<String, u_2> getDeleteAction() {
        return (l_2<String, u_2>) this.deleteAction;
    }

    // Replaces any earlier action. The action takes a String argument.
    public final void setDeleteAction(l_2<? super String, u_2> function1) {
        this.deleteAction = function1;
    }

    protected ProfileView() {
        super(null);
    }
}
