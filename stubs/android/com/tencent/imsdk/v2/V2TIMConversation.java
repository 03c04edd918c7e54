/*
 * Stand-in for Tencent IM (com.tencent.imsdk.v2, V2TIMConversation: a snapshot of one C2C conversation). The IM SDK is not served in a usable form
 * (the one served is native-only and lacks deleteConversationList) and its server cannot be had,
 * so this is a small in-memory replacement; see V2TIMManager.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String conversationID;
    private final String userID;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    V2TIMConversation(String conversationID, String userID, V2TIMMessage lastMessage, int unreadCount) {
        this.conversationID = conversationID;
        this.userID = userID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    /** "c2c_" followed by the other user's ID. */
    public String getConversationID() {
        return conversationID;
    }

    public String getUserID() {
        return userID;
    }

    /** No profiles are kept here, so the name shown is the user ID. */
    public String getShowName() {
        return userID;
    }

    /** No profiles are kept here, so there is no avatar URL. */
    public String getFaceUrl() {
        return "";
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
