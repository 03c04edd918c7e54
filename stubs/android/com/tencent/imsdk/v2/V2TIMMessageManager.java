/*
 * Stand-in for Tencent IM (com.tencent.imsdk.v2, V2TIMMessageManager). The IM SDK is not served in a usable form
 * (the one served is native-only and lacks deleteConversationList) and its server cannot be had,
 * so this is a small in-memory replacement; see V2TIMManager.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();
    private final ImStore store = ImStore.INSTANCE;

    V2TIMMessageManager() {
    }

    /**
     * Up to count messages with userID, newest first. Pass null for lastMsg to start from the
     * newest, then the last message of the previous page to get older ones.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (userID == null || userID.isEmpty() || count <= 0) {
            store.error(callback, ImStore.ERR_INVALID_PARAMETERS, "userID and a positive count are required");
            return;
        }
        List<V2TIMMessage> page = store.history(userID, count, lastMsg);
        if (page == null) store.error(callback, ImStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        else store.success(callback, page);
    }
}
