/*
 * Turns a string-array resource into a vertical LinearLayout holding one padded TextView per
 * label, in array order, so callers can reach each row by its index.
 */
package com.tm.qiaoyu.ui.container;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;

import app.helper.AppHelpersKt;

/** A plain page of text rows, one per label (the messages and mine tabs of the main screen). */
final class Rows {
    private Rows() {
    }

    @NonNull
    static LinearLayout of(@NonNull Context context, @ArrayRes int labels) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // The 16 dp padding is converted once and reused on all four sides of every row.
        int padding = AppHelpersKt.dpToPx(context, 16);
        for (String label : context.getResources().getStringArray(labels)) {
            TextView row = new TextView(context);
            row.setText(label);
            row.setTextSize(16);
            row.setTextColor(0xFF222222);
            row.setPadding(padding, padding, padding, padding);
            // Each row spans the full width and wraps its text height; an empty array yields an
            // empty layout.
            list.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return list;
    }
}
