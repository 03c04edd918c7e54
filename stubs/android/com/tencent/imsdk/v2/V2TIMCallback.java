/*
 * Stand-in for Tencent IM (com.tencent.imsdk.v2, V2TIMCallback). The IM SDK is not served in a usable form
 * (the one served is native-only and lacks deleteConversationList) and its server cannot be had,
 * so this is a small in-memory replacement; see V2TIMManager.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
