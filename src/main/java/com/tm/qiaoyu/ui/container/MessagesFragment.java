/*
 * Builds the messages tab as a column of text rows from the messages_rows labels. The first row
 * opens the official messages screen and the second opens the conversation list.
 */
package com.tm.qiaoyu.ui.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.ui.message.ConversationListActivity;
import com.tm.qiaoyu.ui.message.official.OfficialActivity;

/**
 * The main screen's messages tab: rows for the official messages and the conversation list
 * (R.array.messages_rows); each row opens its screen.
 */
public final class MessagesFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout rows = Rows.of(inflater.getContext(), R.array.messages_rows);
        // Rows are matched by index, so messages_rows must keep this order and hold at least two
        // entries; getChildAt past the end returns null.
        rows.getChildAt(0).setOnClickListener(v -> OfficialActivity.LAUNCHER.start(v.getContext()));
        rows.getChildAt(1).setOnClickListener(v -> ConversationListActivity.start(v.getContext()));
        return rows;
    }
}
