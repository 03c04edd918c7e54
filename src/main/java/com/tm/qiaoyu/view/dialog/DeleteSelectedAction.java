/*
 * Confirmation callback that deletes the popup's selected conversations from the conversation
 * manager and from the adapter. It then clears the selection, posts a DELETE ConversationEvent
 * carrying the deleted IDs, refills an emptied list and unchecks select-all. An empty selection
 * only shows a toast.
 */
package com.tm.qiaoyu.view.dialog;

import app.binding.ConversationDeleteBinding;

import app.event.ConversationEvent;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class DeleteSelectedAction extends Lambda implements Function0 {
    final ConversationDeletePopup popup;

    public final void deleteSelected() {
        List<String> selected = ConversationDeletePopup.adapterOf(popup).getSelectedIds();
        if (selected.isEmpty()) {
            ToastUtils.showToast(popup, "请选择会话", 0, 2, null);
            return;
        }
        // No callback is passed, so the adapter removal below runs without waiting for this
        // request.
        V2TIMManager.getConversationManager().deleteConversationList(selected, true, null);
        // Each ID is found among the adapter's conversation IDs by a linear search, and an ID
        // absent from the data is skipped.
        for (String id : selected) {
            Iterable<V2TIMConversation> data = ConversationDeletePopup.adapterOf(popup).getData();
            Iterator<V2TIMConversation> it = data.iterator();
            V2TIMConversation item;
            do {
                if (!it.hasNext()) {
                    item = null;
                    break;
                }
                item = it.next();
            } while (!Intrinsics.areEqual(item.getConversationID(), id));

            if (item != null) {
                ConversationDeletePopup.adapterOf(popup).remove(item);
            }
        }
        ConversationDeletePopup.adapterOf(popup).clearSelection();
        EventBus.getDefault().post(new ConversationEvent(ConversationEvent.Type.DELETE, new ArrayList(), selected));
        // An emptied list asks for the next page through loadNextPage, which ends load-more
        // instead when nextSeq is 0.
        if (ConversationDeletePopup.adapterOf(popup).getData().isEmpty()) {
            ConversationDeletePopup.loadMore(popup);
        }
        ConversationDeleteBinding binding = ConversationDeletePopup.bindingOf(popup);
        CompoundButton compoundButton = binding != null ? binding.selectAllCheckBox : null;
        if (compoundButton == null) return;
        // Unchecking fires the select-all listener, which clears the adapter's selection again.
        compoundButton.setChecked(false);
    }

    @Override
    public Object invoke() {
        deleteSelected();
        return Unit.INSTANCE;
    }

    DeleteSelectedAction(ConversationDeletePopup conversationDeletePopup) {
        super(0);
        this.popup = conversationDeletePopup;
    }
}
