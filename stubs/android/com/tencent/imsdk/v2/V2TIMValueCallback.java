/*
 * Stand-in for Tencent IM (com.tencent.imsdk.v2, V2TIMValueCallback). The IM SDK is not served in a usable form
 * (the one served is native-only and lacks deleteConversationList) and its server cannot be had,
 * so this is a small in-memory replacement; see V2TIMManager.
 */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
