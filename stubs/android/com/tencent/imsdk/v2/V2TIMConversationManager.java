/*
 * Stand-in for Tencent IM (com.tencent.imsdk.v2, V2TIMConversationManager). The IM SDK is not served in a usable form
 * (the one served is native-only and lacks deleteConversationList) and its server cannot be had,
 * so this is a small in-memory replacement; see V2TIMManager.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();
    private final ImStore store = ImStore.INSTANCE;

    V2TIMConversationManager() {
    }

    /**
     * One page of the logged-in user's conversations, most recent first. Pass 0 for the first
     * page, then the result's nextSeq; a finished result has nextSeq 0.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (count <= 0) {
            store.error(callback, ImStore.ERR_INVALID_PARAMETERS, "count must be positive");
            return;
        }
        V2TIMConversationResult result = store.conversations(nextSeq, count);
        if (result == null) store.error(callback, ImStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        else store.success(callback, result);
    }

    /** Deletes the conversations by ID; clearMessage also deletes their messages. */
    public void deleteConversationList(List<String> conversationIDList, boolean clearMessage,
                                       V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        if (conversationIDList == null || conversationIDList.isEmpty()) {
            store.error(callback, ImStore.ERR_INVALID_PARAMETERS, "no conversation IDs");
            return;
        }
        List<V2TIMConversationOperationResult> results = store.delete(conversationIDList, clearMessage);
        if (results == null) store.error(callback, ImStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        else store.success(callback, results);
    }
}
