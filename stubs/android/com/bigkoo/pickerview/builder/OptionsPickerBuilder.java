/*
 * Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder). The
 * library is not served by any registry this build reaches, so this is a small replacement with
 * only the builder members the app calls; it collects the options that OptionsPickerView uses.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    /** The options, read by OptionsPickerView when it is built. */
    public static final class Options {
        public final Context context;
        public final OnOptionsSelectListener selectListener;
        public int layoutRes;
        public CustomListener customListener;
        public ViewGroup decorView;
        public int textSizeSp = 18;
        public int selectOption;
        public int textColorOut = 0xFFA8A8A8;
        public int textColorCenter = 0xFF2A2A2A;
        public int dividerColor = 0xFFD5D5D5;
        public int outSideColor = Color.argb(0x60, 0, 0, 0);
        public boolean outSideCancelable = true;
        public int bgColor = Color.WHITE;

        Options(Context context, OnOptionsSelectListener selectListener) {
            this.context = context;
            this.selectListener = selectListener;
        }
    }

    private final Options options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.options = new Options(context, listener);
    }

    /** A custom layout around the wheel; the inflated view is handed to the listener. */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    /** The view the picker is shown in (the activity's content view when not set). */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    /** Wheel text size in sp. */
    public OptionsPickerBuilder setContentTextSize(int textSizeSp) {
        options.textSizeSp = textSizeSp;
        return this;
    }

    /** Index selected when the picker opens. */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        options.selectOption = option1;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        options.textColorOut = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    /** Colour of the layer around the picker. */
    public OptionsPickerBuilder setOutSideColor(int color) {
        options.outSideColor = color;
        return this;
    }

    /** Whether a tap on the layer around the picker dismisses it. */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    /** Background of the picker itself. */
    public OptionsPickerBuilder setBgColor(int color) {
        options.bgColor = color;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
