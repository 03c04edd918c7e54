/*
 * Stand-in for zhpan's IndicatorView (com.zhpan.indicator). The library is not served by any
 * registry this build reaches; the app only uses the type (a binding field), so this is a plain
 * view with the usual constructors.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
