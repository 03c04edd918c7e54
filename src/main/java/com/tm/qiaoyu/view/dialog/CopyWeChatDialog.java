/*
 * FrameLayout holding weChat and qq strings and an action callback that takes an Integer and a
 * String, read through getters; its no-argument constructor gives FrameLayout a null context.
 */
package com.tm.qiaoyu.view.dialog;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

@SuppressLint("ViewConstructor")
public final class CopyWeChatDialog extends FrameLayout {

    private String weChat;
    private String qq;
    private Function2<Integer, String, Unit> action;

    protected CopyWeChatDialog() {
        super(null);
    }

    public final Function2<Integer, String, Unit> getAction() {
        return this.action;
    }

    public final String getQq() {
        return this.qq;
    }

    public final String getWeChat() {
        return this.weChat;
    }

}
