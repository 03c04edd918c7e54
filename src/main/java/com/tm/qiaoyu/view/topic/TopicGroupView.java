package com.tm.qiaoyu.view.topic;

import android.content.Context;
import android.util.AttributeSet;

import com.nex3z.flowlayout.FlowLayout;

/**
 * The topic chips of a topic item, laid out in rows that wrap, 8dp apart.
 */
public class TopicGroupView extends FlowLayout {

    public TopicGroupView(Context context) {
        this(context, null);
    }

    public TopicGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int spacing = (int) (8 * getResources().getDisplayMetrics().density);
        setChildSpacing(spacing);
        setRowSpacing(spacing);
    }
}
