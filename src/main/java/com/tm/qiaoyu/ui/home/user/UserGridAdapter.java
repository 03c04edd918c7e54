/*
 * Backs a RecyclerView of info cells. setData replaces the whole list, and each cell is a plain
 * TextView built in code. Binding sets the cell's text and a start-side icon from the matching
 * GridItem.
 */
package com.tm.qiaoyu.ui.home.user;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppHelpersKt;

/** The info grid of the user page: one icon and text per cell (distance, age, city, sign). */
final class UserGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<GridItem> items = new ArrayList<>();

    /**
     * An icon drawable resource id and its text; the id goes straight to the compound-drawable
     * call, where 0 means no icon.
     */
    static final class GridItem {
        final int icon;
        final String text;

        GridItem(int icon, String text) {
            this.icon = icon;
            this.text = text;
        }
    }

    void setData(List<GridItem> data) {
        // The data is copied into the adapter's own list, so later changes to the caller's list
        // show only after another setData; notifyDataSetChanged redraws every cell.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setTextSize(13f);
        text.setTextColor(Color.parseColor("#666666"));
        text.setCompoundDrawablePadding(AppHelpersKt.dpToPx(parent.getContext(), 4));
        text.setPadding(0, AppHelpersKt.dpToPx(parent.getContext(), 4), 0, AppHelpersKt.dpToPx(parent.getContext(), 4));
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView text = (TextView) holder.itemView;
        text.setText(items.get(position).text);
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(items.get(position).icon, 0, 0, 0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
