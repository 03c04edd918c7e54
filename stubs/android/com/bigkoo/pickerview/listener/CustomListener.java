/*
 * Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener). The library is
 * not served by any registry this build reaches; see OptionsPickerView.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Receives the view inflated from the builder's custom layout, to wire up its buttons. */
    void customLayout(View v);
}
