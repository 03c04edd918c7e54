/*
 * Stand-in for Tencent IM's V2TIMManager (com.tencent.imsdk.v2). The IM SDK is not served in a
 * usable form (the one served is native-only and lacks deleteConversationList) and its server
 * cannot be had, so this is a small in-memory replacement: a user logs in, sends C2C text messages
 * (each send creates or moves up the conversation "c2c_<userID>"), lists the conversations page by
 * page, reads the message history with a user, and deletes conversations. It keeps the library's
 * shape for the members the app and a plain chat screen need; results come on the main thread.
 */
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private final ImStore store = ImStore.INSTANCE;

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    /** Logs userID in (the signature is not checked: there is no server to check it). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            if (callback != null) store.post(() -> callback.onError(ImStore.ERR_INVALID_PARAMETERS, "userID is empty"));
            return;
        }
        store.login(userID);
        if (callback != null) store.post(callback::onSuccess);
    }

    /** The logged-in user's ID, or null. */
    public String getLoginUser() {
        return store.getLoginUser();
    }

    /**
     * Sends text to userID and returns the new message's ID (null when it could not be sent).
     */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (text == null || userID == null || userID.isEmpty()) {
            store.error(callback, ImStore.ERR_INVALID_PARAMETERS, "text and userID are required");
            return null;
        }
        V2TIMMessage msg = store.sendText(text, userID);
        if (msg == null) {
            store.error(callback, ImStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        store.success(callback, msg);
        return msg.getMsgID();
    }
}
