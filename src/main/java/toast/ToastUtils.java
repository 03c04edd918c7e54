/*
 * Shows toasts for whatever owner object the caller has. Every entry point ends in the
 * three-argument showToast, which drops null or empty text, reduces the duration to LENGTH_SHORT
 * or LENGTH_LONG and gets the context through contextOf. The five-argument forms take a bit mask
 * in the style of Kotlin default arguments, and none of them reads the marker argument.
 */
package toast;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;

/**
 * The app's toasts. The first argument is whatever the caller has at hand (a context, a view, a
 * dialog, a fragment, a callback); the toast uses its context when it has one, else the
 * application's. Durations are Toast.LENGTH_SHORT (0, the default) or LENGTH_LONG (1).
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    /**
     * Any duration other than LENGTH_LONG shows as short, so 5 or -1 both give LENGTH_SHORT. Null
     * or empty text returns before any context is looked up.
     */
    public static void showToast(@Nullable Object owner, @Nullable CharSequence text, int duration) {
        if (text == null || text.length() == 0) {
            return;
        }
        Toast.makeText(contextOf(owner), text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Bit 0x2 of mask means the duration was left out, so mask 2 with duration 1 still shows a
     * short toast, while mask 0 keeps duration 1 as long.
     */
    public static void showToast(@Nullable Object owner, @Nullable CharSequence text, int duration, int mask, @Nullable Object marker) {
        showToast(owner, text, (mask & 0x2) != 0 ? Toast.LENGTH_SHORT : duration);
    }

    public static void showToast$default(@Nullable Object owner, @Nullable CharSequence text, int duration, int mask, @Nullable Object marker) {
        showToast(owner, text, duration, mask, marker);
    }

    public static void show(@Nullable Object owner, @Nullable CharSequence text, int duration) {
        showToast(owner, text, duration);
    }

    public static void show(@Nullable Object owner, @Nullable CharSequence text) {
        showToast(owner, text, Toast.LENGTH_SHORT);
    }

    public static void show$default(@Nullable Object owner, @Nullable CharSequence text, int duration, int mask, @Nullable Object marker) {
        showToast(owner, text, duration, mask, marker);
    }

    public static void showText(@Nullable Object owner, @Nullable CharSequence text, int duration, int mask, @Nullable Object marker) {
        showToast(owner, text, duration, mask, marker);
    }

    public static void toast(@Nullable Object owner, @Nullable CharSequence text) {
        showToast(owner, text, Toast.LENGTH_SHORT);
    }

    public static void showViewToast(@Nullable View view, @Nullable CharSequence text, int duration) {
        showToast(view, text, duration);
    }

    public static void showRes(@Nullable Object owner, int textRes) {
        // The string is resolved before the empty-text check, so an unknown resource id throws
        // from getString instead of being skipped.
        showToast(owner, contextOf(owner).getString(textRes), Toast.LENGTH_SHORT);
    }

    public static void showRes(@Nullable Object owner, int textRes, int duration, int mask, @Nullable Object marker) {
        showToast(owner, contextOf(owner).getString(textRes), duration, mask, marker);
    }

    /**
     * Checks Context first, then View, Dialog and Fragment. Anything else, null, or a holder whose
     * getContext returns null, such as a detached Fragment, falls back to Utils.getApp().
     */
    private static Context contextOf(@Nullable Object owner) {
        Context context = null;
        if (owner instanceof Context) {
            context = (Context) owner;
        } else if (owner instanceof View) {
            context = ((View) owner).getContext();
        } else if (owner instanceof Dialog) {
            context = ((Dialog) owner).getContext();
        } else if (owner instanceof Fragment) {
            context = ((Fragment) owner).getContext();
        }
        return context != null ? context : Utils.getApp();
    }
}
