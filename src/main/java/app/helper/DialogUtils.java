package app.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

/** Ready-made dialogs of the app. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** "确定继续吗？" with OK and Cancel; OK runs the action. */
    public static void showConfirmDialog(@NonNull Context context, @NonNull Function0<?> onConfirm) {
        AppHelpersKt.showConfirmDialog(context, 2, null, null, onConfirm, 0x4, null);
    }
}
