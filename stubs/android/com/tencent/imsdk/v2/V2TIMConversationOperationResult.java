/*
 * Stand-in for Tencent IM (com.tencent.imsdk.v2, V2TIMConversationOperationResult: the outcome for one conversation ID). The IM SDK is not served in a usable form
 * (the one served is native-only and lacks deleteConversationList) and its server cannot be had,
 * so this is a small in-memory replacement; see V2TIMManager.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversationOperationResult {
    private final String conversationID;
    private final int resultCode;
    private final String resultInfo;

    V2TIMConversationOperationResult(String conversationID, int resultCode, String resultInfo) {
        this.conversationID = conversationID;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }

    public String getConversationID() {
        return conversationID;
    }

    /** 0 on success. */
    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }
}
