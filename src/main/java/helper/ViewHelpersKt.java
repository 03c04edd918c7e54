/*
 * Java-side forms of the view, image, logging, main-thread and permission helpers for the list
 * screens. Every method except isVisible passes its arguments, masks and markers included,
 * unchanged to the matching AppHelpersKt function, so defaults are applied there.
 */
package helper;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.helper.AppHelpersKt;
import kotlin.jvm.functions.Function0;

/** The view helpers of the list screens; they do their work through {@link AppHelpersKt}. */
public final class ViewHelpersKt {
    private ViewHelpersKt() {
    }

    public static void showView(@Nullable View view) {
        AppHelpersKt.showView(view);
    }

    /**
     * Forwards to hide; with mask 0 the gone flag is used as passed.
     */
    public static void hideView$default(@Nullable View view, boolean gone, int mask, @Nullable Object marker) {
        AppHelpersKt.hide(view, gone, mask, marker);
    }

    /**
     * Computed here rather than forwarded: a null view, or one that is INVISIBLE or GONE, counts
     * as not visible.
     */
    public static boolean isVisible(@Nullable View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void loadCdnImage$default(@Nullable ImageView view, @Nullable String url, boolean circle, boolean skipMemoryCache,
                                            boolean skipDiskCache, boolean noPlaceholder, int mask, @Nullable Object marker) {
        AppHelpersKt.loadImage(view, url, circle, skipMemoryCache, skipDiskCache, noPlaceholder, mask, marker);
    }

    public static void logInfo(@Nullable Object sender, @Nullable String message, @Nullable String tag, int mask, @Nullable Object marker) {
        AppHelpersKt.logInfo(sender, message, tag, mask, marker);
    }

    public static void runOnMainThread$default(@Nullable Object tag, @NonNull Function0<?> block, int mask, @Nullable Object marker) {
        AppHelpersKt.runOnMainThread(tag, block, mask, marker);
    }

    /**
     * The fragment goes to checkActivityPermission as it is; type, message, unused, block, mask
     * and marker keep their order.
     */
    public static void checkFragmentPermission(@NonNull Fragment fragment, int type, @NonNull String message, @Nullable Object unused,
                                               @NonNull Function0<?> block, int mask, @Nullable Object marker) {
        AppHelpersKt.checkActivityPermission(fragment, type, message, unused, block, mask, marker);
    }
}
