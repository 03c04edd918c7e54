/*
 * Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, the auth page activity). The SDK and its
 * carrier sign-in service are not served here, so this is a plain stand-in that lets the app run;
 * see OneKeyLoginManager.
 */
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;

/**
 * The auth page. It is an empty shell: OneKeyLoginManager fills it in when it is created (through
 * the application's activity lifecycle callbacks) and reacts to its end. The app's manifest
 * declares it.
 */
public class ShanYanOneKeyActivity extends Activity {
}
