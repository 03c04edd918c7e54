/*
 * Stand-in for Tencent IM (com.tencent.imsdk.v2, V2TIMMessage: one C2C text message). The IM SDK is not served in a usable form
 * (the one served is native-only and lacks deleteConversationList) and its server cannot be had,
 * so this is a small in-memory replacement; see V2TIMManager.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    private final String sender;
    private final String userID;
    private final long timestamp;
    private final boolean self;
    private final V2TIMTextElem textElem;

    V2TIMMessage(String msgID, String sender, String userID, long timestamp, boolean self, String text) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
        this.timestamp = timestamp;
        this.self = self;
        this.textElem = new V2TIMTextElem(text);
    }

    public String getMsgID() {
        return msgID;
    }

    /** User ID of the sender. */
    public String getSender() {
        return sender;
    }

    /** The other user of the C2C chat. */
    public String getUserID() {
        return userID;
    }

    /** Send time, in seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    /** Whether the logged-in user sent it. */
    public boolean isSelf() {
        return self;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
