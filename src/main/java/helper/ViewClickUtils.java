package helper;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click and text helpers. Every click helper sets the view's click listener to run the action;
 * a null view is ignored.
 */
public final class ViewClickUtils {
    private ViewClickUtils() {
    }

    public static void setOnClick(@Nullable View view, @Nullable Function0<?> action) {
        if (view != null && action != null) {
            view.setOnClickListener(v -> action.invoke());
        }
    }

    public static void onClick(@Nullable View view, @Nullable Function0<?> action) {
        setOnClick(view, action);
    }

    public static void bindClick(@Nullable View view, @Nullable Function0<?> action) {
        setOnClick(view, action);
    }

    public static void setClickAction(@Nullable View view, @Nullable Function0<?> action) {
        setOnClick(view, action);
    }

    public static void setSafeClickListener(@Nullable View view, @Nullable Function0<?> action) {
        setOnClick(view, action);
    }

    public static void onSafeClick(@Nullable View view, @Nullable Function0<?> action) {
        setOnClick(view, action);
    }

    /** For check-box-like views: each tap runs the action, which flips the state. */
    public static void setOnToggle(@Nullable View view, @Nullable Function0<?> action) {
        setOnClick(view, action);
    }

    /** Sets text holding clickable spans and makes the spans take taps. */
    public static void setClickableText(@Nullable TextView textView, @Nullable SpannableString text) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
    }

    /**
     * Watches the field's text. The before/on-changed callbacks default to none; the third runs
     * after each change with the field's Editable.
     */
    public static void addTextWatcher(@Nullable EditText editText, @Nullable Function1<? super CharSequence, ?> beforeChanged,
                                      @Nullable Function1<? super CharSequence, ?> onChanged, @Nullable Function1<? super Editable, ?> afterChanged,
                                      int mask, @Nullable Object marker) {
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if ((mask & 0x1) == 0 && beforeChanged != null) {
                    beforeChanged.invoke(s);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((mask & 0x2) == 0 && onChanged != null) {
                    onChanged.invoke(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((mask & 0x4) == 0 && afterChanged != null) {
                    afterChanged.invoke(s);
                }
            }
        });
    }
}
