/*
 * Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, ActionListener). The SDK and its
 * carrier sign-in service are not served here, so this is a plain stand-in that lets the app run;
 * see OneKeyLoginManager.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    /**
     * Events on the auth page. eventType 3 is a tap on the login button, with code 1 when the
     * privacy box is ticked and 0 when it is not.
     */
    void ActionListner(int eventType, int code, String result);
}
