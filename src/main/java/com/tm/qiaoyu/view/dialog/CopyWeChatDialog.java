package com.tm.qiaoyu.view.dialog;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import P6.u_2;

import b7.p_2;

/**
 * Lint check for missing standard View constructors is suppressed because only a no-argument
 * constructor exists.
 */
@SuppressLint("ViewConstructor")
public final class CopyWeChatDialog extends FrameLayout {

    /**
     * Holds a WeChat ID, a QQ ID and an action taking an Integer and a String.
     */
    private String weChat;
    private String qq;
    private p_2<Integer, String, u_2> action;

    protected CopyWeChatDialog() {
        super(null);
    }

    public final p_2<Integer, String, u_2> getAction() {
        return this.action;
    }

    public final String getQq() {
        return this.qq;
    }

    public final String getWeChat() {
        return this.weChat;
    }

}
