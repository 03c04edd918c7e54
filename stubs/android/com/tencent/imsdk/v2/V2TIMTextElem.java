/*
 * Stand-in for Tencent IM (com.tencent.imsdk.v2, V2TIMTextElem). The IM SDK is not served in a usable form
 * (the one served is native-only and lacks deleteConversationList) and its server cannot be had,
 * so this is a small in-memory replacement; see V2TIMManager.
 */
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
