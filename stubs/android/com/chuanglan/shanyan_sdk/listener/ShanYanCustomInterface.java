/*
 * Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, ShanYanCustomInterface). The SDK and its
 * carrier sign-in service are not served here, so this is a plain stand-in that lets the app run;
 * see OneKeyLoginManager.
 */
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    /** A tap on a custom view added with ShanYanUIConfig.Builder.addCustomView. */
    void onClick(Context context, View view);
}
