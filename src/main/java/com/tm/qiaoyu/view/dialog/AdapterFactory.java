/*
 * Supplies the popup's conversation adapter on demand: invoke builds a ConversationSelectAdapter
 * for the stored context, passing true as its second argument.
 */
package com.tm.qiaoyu.view.dialog;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.adapter.ConversationSelectAdapter;

final class AdapterFactory extends Lambda<ConversationSelectAdapter> implements Function0<ConversationSelectAdapter> {
    final Context context;

    @Override
    public final ConversationSelectAdapter invoke() {
        return new ConversationSelectAdapter(context, true);
    }

    AdapterFactory(Context context) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.context = context;
    }
}
