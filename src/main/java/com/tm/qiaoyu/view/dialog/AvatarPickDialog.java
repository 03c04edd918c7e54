/*
 * Builds its content in code: a vertical list of two 52dp rows made by row(), set as the sheet's
 * content. Each row just runs the Runnable it was given on click.
 */
package com.tm.qiaoyu.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

/** Bottom sheet for choosing an avatar: "从相册选择" runs the action, "取消" closes it. */
public final class AvatarPickDialog extends BottomSheetDialog {
    public AvatarPickDialog(@NonNull Context context, @NonNull Function0<?> onPickFromAlbum) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // dismiss runs first, so the sheet is already closed when the caller's action starts.
        list.addView(row(context, "从相册选择", () -> {
            dismiss();
            onPickFromAlbum.invoke();
        }));
        list.addView(row(context, "取消", this::dismiss));
        setContentView(list);
    }

    private static TextView row(Context context, String text, Runnable action) {
        TextView row = new TextView(context);
        // Converts 52dp to pixels, truncated to int; for example, density 3 gives 156 px.
        int height = (int) (52 * context.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        row.setGravity(Gravity.CENTER);
        // The one-argument setTextSize takes scaled pixels (sp).
        row.setTextSize(16);
        row.setText(text);
        row.setOnClickListener(v -> action.run());
        return row;
    }
}
