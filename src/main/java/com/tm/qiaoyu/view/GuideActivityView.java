package com.tm.qiaoyu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.qiaoyu.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The app's part of the one-key login page: its welcome text and the "other phone number"
 * button ({@code R.id.tvStart}), which the entry screen wires.
 */
public final class GuideActivityView extends FrameLayout {
    public GuideActivityView(@NonNull Context context) {
        this(context, null);
    }

    public GuideActivityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.guide_activity_view, this, true);
    }

    /** Default-argument form: bit 2 of the mask means no attributes. */
    public GuideActivityView(@NonNull Context context, @Nullable AttributeSet attrs, int mask, @Nullable DefaultConstructorMarker marker) {
        this(context, (mask & 0x2) != 0 ? null : attrs);
    }
}
