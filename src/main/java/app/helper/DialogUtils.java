/*
 * Opens the app's stock dialogs from static calls. The confirm prompt is handed to
 * AppHelpersKt.showConfirmDialog with onConfirm as its action. The three price pickers build a
 * SelectPricePopup from the same arguments and differ only in the kind value they pass: 0 for the
 * chat picker, 1 for voice and 2 for video. Each picker gets the current price and the option
 * list, and reports the chosen PriceOption through onPicked.
 */
package app.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tm.qiaoyu.entity.PriceOption;
import com.tm.qiaoyu.view.dialog.SelectPricePopup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Ready-made dialogs of the app. */
public final class DialogUtils {
    /**
     * Private, so the class serves only as a holder of static helpers.
     */
    private DialogUtils() {
    }

    /** "确定继续吗？" with OK and Cancel; OK runs the action. */
    public static void showConfirmDialog(@NonNull Context context, @NonNull Function0<?> onConfirm) {
        AppHelpersKt.showConfirmDialog(context, 2, null, null, onConfirm, 0x4, null);
    }

    /** The price pickers (SelectPricePopup): chat per message, voice and video per minute. */
    public static void showWordPriceDialog(@NonNull Context context, int current, List<PriceOption> options, @NonNull Function1<? super PriceOption, Unit> onPicked) {
        new SelectPricePopup(context, 0, current, options, onPicked).show();
    }

    public static void showVoicePriceDialog(@NonNull Context context, int current, List<PriceOption> options, @NonNull Function1<? super PriceOption, Unit> onPicked) {
        new SelectPricePopup(context, 1, current, options, onPicked).show();
    }

    public static void showVideoPriceDialog(@NonNull Context context, int current, List<PriceOption> options, @NonNull Function1<? super PriceOption, Unit> onPicked) {
        new SelectPricePopup(context, 2, current, options, onPicked).show();
    }
}
