/*
 * Shows a two-tab header whose labels are recolored when the selected tab changes, and which
 * reports each change to an optional listener. The constructor inflates the binding and sets click
 * handlers on the first and second tab views; these call selectTab with 0 or 1 and fromClick true.
 * Other code can call selectTab directly with its own fromClick value. currentTab holds the single
 * selected index, which selectTab compares against and then updates.
 */
package com.tm.qiaoyu.view;

import com.tm.qiaoyu.R;
import org.jetbrains.anko.CustomViewPropertiesKt;

import app.binding.WatchTabBinding;

import helper.ViewClickUtils;

import kotlin.Unit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class WatchTabView extends FrameLayout {
    private WatchTabBinding binding;
    /**
     * Starts at 0 and no color is set for it here, so the layout's own colors decide how the first
     * label looks at first.
     */
    private int currentTab;

    public interface TabListener {
        /** A new tab (0 or 1) is selected; fromClick when the user tapped it. */
        void onTabSelected(int tab, boolean fromClick);
    }

    /**
     * Optional; selectTab checks it for null before notifying.
     */
    private TabListener listener;

    public WatchTabView(Context context) {
        // Mask 6 defaults both the attribute set (to null) and the style (to 0).
        this(context, null, 0, 6, null);
    }

    public WatchTabView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attribute set and defaults only the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public WatchTabView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.binding = WatchTabBinding.inflate(LayoutInflater.from(context), this, true);
        final class TabZeroClick extends Lambda<Unit> implements Function0<Unit> {
            final WatchTabView owner;

            TabZeroClick(WatchTabView watchTabView) {
                super(0);
                this.owner = watchTabView;
            }

            public final void onClick() {
                this.owner.selectTab(0, true);
            }

            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Tapping the first tab selects 0 as a user action. If the binding were null, null would
        // be passed as the view to register on.
        ViewClickUtils.setOnClick(this.binding != null ? this.binding.firstTab : null, new TabZeroClick(this));
        WatchTabBinding tabBinding = this.binding;
        ViewClickUtils.setOnClick(tabBinding != null ? tabBinding.secondTab : null, new Function0<Unit>() {
            public final void onClick() {
                WatchTabView.this.selectTab(1, true);
            }

            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        });
    }

    // Bits in the mask select the default value for the matching argument.
    public WatchTabView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setListener(TabListener tabListener) {
        this.listener = tabListener;
    }

    // Colors the newly selected tab's label and resets the previous one.
    public final void selectTab(int tab, boolean fromClick) {
        // Re-selecting the current tab does nothing and does not notify the listener. Because
        // currentTab starts at 0, selecting 0 before any other tab has been selected is ignored.
        if (this.currentTab != tab) {
            if (tab == 0) {
                WatchTabBinding tabBinding = this.binding;
                TextView firstTabText = tabBinding != null ? tabBinding.firstTabText : null;
                if (firstTabText != null) {
                    CustomViewPropertiesKt.setTextColorResource(firstTabText, R.color.tab_label_selected);
                }
            } else if (tab == 1) {
                WatchTabBinding tabBinding = this.binding;
                TextView secondTabText = tabBinding != null ? tabBinding.secondTabText : null;
                if (secondTabText != null) {
                    CustomViewPropertiesKt.setTextColorResource(secondTabText, R.color.tab_label_selected);
                }
            }
            // The previous label is reset after the new one is colored. For example, going from 0
            // to 1 colors the second label as selected and returns the first to the normal color.
            int previousTab = this.currentTab;
            if (previousTab == 0) {
                WatchTabBinding tabBinding = this.binding;
                TextView firstTabText = tabBinding != null ? tabBinding.firstTabText : null;
                if (firstTabText != null) {
                    CustomViewPropertiesKt.setTextColorResource(firstTabText, R.color.watch_tab_label_normal);
                }
            } else if (previousTab == 1) {
                WatchTabBinding tabBinding = this.binding;
                TextView secondTabText = tabBinding != null ? tabBinding.secondTabText : null;
                if (secondTabText != null) {
                    CustomViewPropertiesKt.setTextColorResource(secondTabText, R.color.watch_tab_label_normal);
                }
            }
            // Any other value, such as 2, colors no label but still resets the previous one, is
            // stored, and is reported to the listener.
            this.currentTab = tab;
            if (this.listener != null) {
                this.listener.onTabSelected(tab, fromClick);
            }
        }
    }
}
