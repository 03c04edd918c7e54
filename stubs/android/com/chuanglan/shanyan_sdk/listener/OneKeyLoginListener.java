/*
 * Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, OneKeyLoginListener). The SDK and its
 * carrier sign-in service are not served here, so this is a plain stand-in that lets the app run;
 * see OneKeyLoginManager.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    /** code 1000 with {"token":...} on success; 1011 when the user leaves the auth page. */
    void getOneKeyLoginStatus(int code, String result);
}
