/*
 * Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, InitListener). The SDK and its
 * carrier sign-in service are not served here, so this is a plain stand-in that lets the app run;
 * see OneKeyLoginManager.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    /** code 1022 means the SDK is ready. */
    void getInitStatus(int code, String result);
}
