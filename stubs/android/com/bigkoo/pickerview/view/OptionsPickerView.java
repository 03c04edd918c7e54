/*
 * Stand-in for Android-PickerView's OptionsPickerView<T> (com.bigkoo.pickerview.view). The library
 * is not served by any registry this build reaches, so this is a small working replacement with
 * only the members the app calls: one wheel (an android.widget.NumberPicker) showing each item's
 * text, inside the builder's custom layout, shown in the builder's decor view. returnData() hands
 * the wheel's current index to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder.Options options;
    /** Full-size layer placed in the decor view; holds the picker at its bottom. */
    private final FrameLayout rootView;
    private final NumberPicker wheel;
    private final List<T> items = new ArrayList<>();
    private boolean keyBackCancelable = true;

    public OptionsPickerView(OptionsPickerBuilder.Options options) {
        this.options = options;
        Context context = options.context;

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (options.outSideCancelable) dismiss();
        });
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyBackCancelable && isShowing()) {
                if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
                return true;
            }
            return false;
        });

        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeSp,
                    context.getResources().getDisplayMetrics()));
            // NumberPicker paints every row in one colour: the selected row's colour is used.
            wheel.setTextColor(options.textColorCenter);
            if (Color.alpha(options.dividerColor) == 0) wheel.setSelectionDividerHeight(0);
        }

        // The picker: the custom layout (when given) with the wheel inside its "optionspicker"
        // container, or below it when the layout has no such container.
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(options.bgColor);
        content.setClickable(true);
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            int containerId = context.getResources().getIdentifier("optionspicker", "id", context.getPackageName());
            View container = containerId != 0 ? custom.findViewById(containerId) : null;
            if (container instanceof ViewGroup) {
                ((ViewGroup) container).addView(wheel, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                content.addView(wheel, wheelParams);
            }
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            content.addView(wheel, wheelParams);
        }
        rootView.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Whether the back key dismisses the picker. */
    public void setKeyBackCancelable(boolean cancelable) {
        this.keyBackCancelable = cancelable;
    }

    /** The wheel's items; each shows its toString() text. */
    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) items.addAll(optionsItems);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setVisibility(View.INVISIBLE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setVisibility(View.VISIBLE);
        wheel.setValue(Math.max(0, Math.min(options.selectOption, labels.length - 1)));
    }

    /** Adds the picker to the decor view; the animation flag is accepted but not animated. */
    public void show(boolean isAnim) {
        if (isShowing()) return;
        ViewGroup decor = options.decorView != null ? options.decorView : activityContent(options.context);
        if (decor == null) throw new IllegalStateException("OptionsPickerView: no decor view to show in");
        decor.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) parent.removeView(rootView);
    }

    /** Reports the wheel's current index to the OnOptionsSelectListener. */
    public void returnData() {
        if (options.selectListener != null) {
            int index = items.isEmpty() ? 0 : wheel.getValue();
            options.selectListener.onOptionsSelect(index, 0, 0, null);
        }
    }

    private static ViewGroup activityContent(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
