/*
 * Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, OpenLoginAuthListener). The SDK and its
 * carrier sign-in service are not served here, so this is a plain stand-in that lets the app run;
 * see OneKeyLoginManager.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    /** code 1000 means the auth page opened. */
    void getOpenLoginAuthStatus(int code, String result);
}
