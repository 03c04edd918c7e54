/*
 * Stand-in for the call service's match view (random voice / video matching runs on a real-time
 * call service that can't be had here). A plain view over the screen that says a match is being
 * looked for, with a button that cancels it; it never connects a call.
 */
package com.tm.qiaoyu.view.match;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MatchCallingView extends LinearLayout {
    private final int callType;
    private final TextView cancelButton;
    private Function0<?> onClose;

    /**
     * {@code mode} 1 is a random match; {@code callType} 1 voice, 2 video. The app leaves the
     * other four arguments (a directed call's details) at their defaults; they are unused here.
     */
    public MatchCallingView(Context context, int mode, int callType, Object arg3, Object arg4, Object arg5, Object arg6,
                            int mask, DefaultConstructorMarker marker) {
        super(context);
        this.callType = callType;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.argb(0xCC, 0, 0, 0));
        setClickable(true);
        TextView text = new TextView(context);
        text.setText(callType == 2 ? "视频匹配中…" : "语音匹配中…");
        text.setTextColor(Color.WHITE);
        text.setTextSize(18);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        cancelButton = new TextView(context);
        cancelButton.setText("取消");
        cancelButton.setTextColor(Color.WHITE);
        cancelButton.setPadding(48, 48, 48, 48);
        cancelButton.setOnClickListener(v -> dismiss());
        addView(cancelButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public int getCallType() {
        return callType;
    }

    public TextView getCancelButton() {
        return cancelButton;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    /** Shows the view over the activity of its context; {@code onClose} runs when it is dismissed. */
    public void show(Function0<?> onClose) {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && !isShow()) {
            this.onClose = onClose;
            ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (isShow()) {
            ((ViewGroup) getParent()).removeView(this);
            if (onClose != null) {
                onClose.invoke();
            }
        }
    }
}
