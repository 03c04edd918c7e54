package com.tm.qiaoyu.view.dialog;

import android.content.Context;

import c7.m_2;

import b7.a_2;

import app.adapter.ConversationSelectAdapter;

/**
 * Builds the popup's ConversationSelectAdapter. Each invoke returns a new instance, with true as
 * the second argument.
 */
final class AdapterFactory extends m_2<ConversationSelectAdapter> implements a_2<ConversationSelectAdapter> {
    final Context context;

    @Override
    public final ConversationSelectAdapter invoke() {
        return new ConversationSelectAdapter(context, true);
    }

    AdapterFactory(Context context) {
        super(0);
        this.context = context;
    }
}
