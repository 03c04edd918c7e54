/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener). The
 * library is not served by any registry this build reaches; see OptionsPickerView.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index of each wheel (this stand-in has one wheel: options2/3 are 0). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
