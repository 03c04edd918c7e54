/*
 * Bottom navigation bar with four tabs that tracks which one is active and restyles the tabs when
 * the choice changes. The constructor inflates the binding and routes each tab's click to
 * setActive with a fixed index from 0 to 3. setActive first applies the youth-mode gate. It then
 * either switches tabs, which notifies the listener, highlights the new tab, dims the old one and
 * stores the index, or handles a repeat tap on the current tab by posting an EventBus event.
 * updateBadge sets the unread counter's text and visibility from a single count, independent of
 * tab state.
 */
package com.tm.qiaoyu.view;

import com.tm.qiaoyu.R;
import org.greenrobot.eventbus.EventBus;

import org.jetbrains.anko.CustomViewPropertiesKt;

import app.binding.NavigationViewBinding;

import event.UserNavigationClickEvent;
import app.event.SecondTabReselectedEvent;

import helper.ViewClickUtils;

import app.youth.YouthModeManager;

import kotlin.Unit;

import toast.ToastUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.helper.AppHelpersKt;

public final class NavigationView extends FrameLayout {

    /**
     * Called with the new index only when the active tab actually changes. It is called before any
     * restyling, so activeIndex still holds the old value during the callback.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    /**
     * Starts at 0, so tab 0 counts as active before any call. Only setActive writes it, and only
     * after youth mode lets the index through.
     */
    private int activeIndex;
    /**
     * Set once in the constructor. Every later read is null-checked, so a missing child view is
     * skipped instead of failing.
     */
    private NavigationViewBinding binding;
    /**
     * Stays null until setListener is called. Tab switches still restyle without it.
     */
    private OnTabSelectedListener listener;

    public NavigationView(Context context) {
        // Mask 6 sets bits 2 and 4, so the constructor at the bottom passes a null AttributeSet
        // and defStyleAttr 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    public NavigationView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given AttributeSet and only defaults defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    /**
     * Bit 1 of mask replaces the message with null. The marker argument is ignored.
     */
    public static void setMessage$default(NavigationView view, String message, int mask, Object marker) {
        view.setMessage((mask & 1) != 0 ? null : message);
    }

    public final void setMessage(String message) {
    }

    /**
     * The badge text and visibility are driven by unreadTip alone.
     */
    public final void updateBadge(int unreadWelcome, int unreadFriend, int unreadNotification, int unreadTip, int unreadComment) {
        NavigationViewBinding navigationViewBinding = this.binding;
        TextView textView = navigationViewBinding != null ? navigationViewBinding.unreadBadge : null;
        if (textView != null) {
            // Counts below 100 are shown as digits, and 100 or more collapse to an ellipsis. For
            // example, 42 shows "42" and 150 shows "…". The text is written before the visibility
            // check, so a count of 0 still sets "0" and then hides.
            textView.setText(unreadTip < 100 ? String.valueOf(unreadTip) : "…");
        }
        TextView badgeView;
        // Zero or negative counts hide the badge, and positive counts show it.
        if (unreadTip <= 0) {
            NavigationViewBinding hideBinding = this.binding;
            if (hideBinding == null || (badgeView = hideBinding.unreadBadge) == null) {
                return;
            }
            AppHelpersKt.hideView$default(badgeView, false, 1, null);
            return;
        }
        NavigationViewBinding showBinding = this.binding;
        if (showBinding == null || (badgeView = showBinding.unreadBadge) == null) {
            return;
        }
        AppHelpersKt.showView(badgeView);
    }

    public final void setActive(int index) {

        // in youth mode only the second tab can be opened
        if (!YouthModeManager.INSTANCE.isEnabled()) {
        } else if (index != 1) {
            // Returns before any state change, so activeIndex, the listener and the tab styles all
            // stay as they were.
            ToastUtils.showToast$default(this, "青少年模式下无法使用该功能", 0, 2, null);
            return;
        }
        // The listener fires before the icons change, so a slow callback runs while the old tab
        // still looks selected.
        if (this.activeIndex != index) {
            OnTabSelectedListener onTabSelectedListener = this.listener;
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabSelected(index);
            }
        }
        // Kept so the reselect branch below can still tell which tab was tapped.
        int current = this.activeIndex;
        if (current != index) {
            // Highlights the new tab with its selected drawable, the selected label color and full
            // alpha. An index outside 0 to 3 highlights nothing but is still stored at the end.
            if (index == 0) {
                NavigationViewBinding bindingForIcon = this.binding;
                ImageView icon = bindingForIcon != null ? bindingForIcon.firstTabIcon : null;
                if (icon != null) {
                    icon.setImageResource(R.drawable.ic_tab_first_selected);
                }
                NavigationViewBinding bindingForLabel = this.binding;
                TextView label = bindingForLabel != null ? bindingForLabel.firstTabLabel : null;
                if (label != null) {
                    CustomViewPropertiesKt.setTextColorResource(label, R.color.tab_label_selected);
                }
                NavigationViewBinding bindingForAlpha = this.binding;
                View labelView = bindingForAlpha != null ? bindingForAlpha.firstTabLabel : null;
                if (labelView != null) {
                    labelView.setAlpha(1.0f);
                }
            } else if (index == 1) {
                NavigationViewBinding bindingForIcon = this.binding;
                ImageView icon = bindingForIcon != null ? bindingForIcon.secondTabIcon : null;
                if (icon != null) {
                    icon.setImageResource(R.drawable.ic_tab_second_selected);
                }
                NavigationViewBinding bindingForLabel = this.binding;
                TextView label = bindingForLabel != null ? bindingForLabel.secondTabLabel : null;
                if (label != null) {
                    CustomViewPropertiesKt.setTextColorResource(label, R.color.tab_label_selected);
                }
                NavigationViewBinding bindingForAlpha = this.binding;
                View labelView = bindingForAlpha != null ? bindingForAlpha.secondTabLabel : null;
                if (labelView != null) {
                    labelView.setAlpha(1.0f);
                }
            } else if (index == 2) {
                NavigationViewBinding bindingForIcon = this.binding;
                ImageView icon = bindingForIcon != null ? bindingForIcon.thirdTabIcon : null;
                if (icon != null) {
                    icon.setImageResource(R.drawable.ic_tab_third_selected);
                }
                NavigationViewBinding bindingForLabel = this.binding;
                TextView label = bindingForLabel != null ? bindingForLabel.thirdTabLabel : null;
                if (label != null) {
                    CustomViewPropertiesKt.setTextColorResource(label, R.color.tab_label_selected);
                }
                NavigationViewBinding bindingForAlpha = this.binding;
                View labelView = bindingForAlpha != null ? bindingForAlpha.thirdTabLabel : null;
                if (labelView != null) {
                    labelView.setAlpha(1.0f);
                }
            } else if (index == 3) {
                NavigationViewBinding bindingForIcon = this.binding;
                ImageView icon = bindingForIcon != null ? bindingForIcon.fourthTabIcon : null;
                if (icon != null) {
                    icon.setImageResource(R.drawable.ic_tab_fourth_selected);
                }
                NavigationViewBinding bindingForLabel = this.binding;
                TextView label = bindingForLabel != null ? bindingForLabel.fourthTabLabel : null;
                if (label != null) {
                    CustomViewPropertiesKt.setTextColorResource(label, R.color.tab_label_selected);
                }
                NavigationViewBinding bindingForAlpha = this.binding;
                View labelView = bindingForAlpha != null ? bindingForAlpha.fourthTabLabel : null;
                if (labelView != null) {
                    labelView.setAlpha(1.0f);
                }
            }
            // Dims the old tab with its normal drawable, the normal label color and alpha 0.4.
            // Since index differs from current here, the new and old tabs are never the same view.
            int previous = this.activeIndex;
            if (previous == 0) {
                NavigationViewBinding bindingForIcon = this.binding;
                ImageView icon = bindingForIcon != null ? bindingForIcon.firstTabIcon : null;
                if (icon != null) {
                    icon.setImageResource(R.drawable.ic_tab_first_normal);
                }
                NavigationViewBinding bindingForLabel = this.binding;
                TextView label = bindingForLabel != null ? bindingForLabel.firstTabLabel : null;
                if (label != null) {
                    CustomViewPropertiesKt.setTextColorResource(label, R.color.tab_label_normal);
                }
                NavigationViewBinding bindingForAlpha = this.binding;
                View labelView = bindingForAlpha != null ? bindingForAlpha.firstTabLabel : null;
                if (labelView != null) {
                    labelView.setAlpha(0.4f);
                }
            } else if (previous == 1) {
                NavigationViewBinding bindingForIcon = this.binding;
                ImageView icon = bindingForIcon != null ? bindingForIcon.secondTabIcon : null;
                if (icon != null) {
                    icon.setImageResource(R.drawable.ic_tab_second_normal);
                }
                NavigationViewBinding bindingForLabel = this.binding;
                TextView label = bindingForLabel != null ? bindingForLabel.secondTabLabel : null;
                if (label != null) {
                    CustomViewPropertiesKt.setTextColorResource(label, R.color.tab_label_normal);
                }
                NavigationViewBinding bindingForAlpha = this.binding;
                View labelView = bindingForAlpha != null ? bindingForAlpha.secondTabLabel : null;
                if (labelView != null) {
                    labelView.setAlpha(0.4f);
                }
            } else if (previous == 2) {
                NavigationViewBinding bindingForIcon = this.binding;
                ImageView icon = bindingForIcon != null ? bindingForIcon.thirdTabIcon : null;
                if (icon != null) {
                    icon.setImageResource(R.drawable.ic_tab_third_normal);
                }
                NavigationViewBinding bindingForLabel = this.binding;
                TextView label = bindingForLabel != null ? bindingForLabel.thirdTabLabel : null;
                if (label != null) {
                    CustomViewPropertiesKt.setTextColorResource(label, R.color.tab_label_normal);
                }
                NavigationViewBinding bindingForAlpha = this.binding;
                View labelView = bindingForAlpha != null ? bindingForAlpha.thirdTabLabel : null;
                if (labelView != null) {
                    labelView.setAlpha(0.4f);
                }
            } else if (previous == 3) {
                NavigationViewBinding bindingForIcon = this.binding;
                ImageView icon = bindingForIcon != null ? bindingForIcon.fourthTabIcon : null;
                if (icon != null) {
                    icon.setImageResource(R.drawable.ic_tab_fourth_normal);
                }
                NavigationViewBinding bindingForLabel = this.binding;
                TextView label = bindingForLabel != null ? bindingForLabel.fourthTabLabel : null;
                if (label != null) {
                    CustomViewPropertiesKt.setTextColorResource(label, R.color.tab_label_normal);
                }
                NavigationViewBinding bindingForAlpha = this.binding;
                View labelView = bindingForAlpha != null ? bindingForAlpha.fourthTabLabel : null;
                if (labelView != null) {
                    labelView.setAlpha(0.4f);
                }
            }
            // Written only after both restyle blocks, because the dimming step reads the old value
            // from this field.
            this.activeIndex = index;
            return;
        }
        // selecting the tab that is already active notifies its page
        if (current == 0) {
            // A repeat tap on tab 0 posts UserNavigationClickEvent and on tab 1 posts
            // SecondTabReselectedEvent. Repeat taps on tabs 2 and 3 do nothing, and the listener
            // is never called on a repeat tap.
            EventBus.getDefault().post(new UserNavigationClickEvent());
        } else if (current == 1) {
            EventBus.getDefault().post(new SecondTabReselectedEvent());
        }
    }

    /**
     * Replaces any earlier listener. A null argument is rejected by the check.
     */
    public final void setListener(OnTabSelectedListener onTabSelectedListener) {
        Intrinsics.checkNotNullParameter(onTabSelectedListener,"listener");
        this.listener = onTabSelectedListener;
    }

    public NavigationView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context,"context");
        // With attachToRoot true, the layout's views become children of this FrameLayout.
        this.binding = NavigationViewBinding.inflate(LayoutInflater.from(context), this, true);

        // Each tab's handler returns Unit.INSTANCE because the click helper takes a function with
        // a Unit result.
        ViewClickUtils.setClickAction(this.binding != null ? this.binding.firstTab : null, () -> {
            setActive(0);
            return Unit.INSTANCE;
        });
        NavigationViewBinding secondTabBinding = this.binding;
        ViewClickUtils.setClickAction(secondTabBinding != null ? secondTabBinding.secondTab : null, () -> {
            setActive(1);
            return Unit.INSTANCE;
        });
        NavigationViewBinding thirdTabBinding = this.binding;
        ViewClickUtils.setClickAction(thirdTabBinding != null ? thirdTabBinding.thirdTab : null, () -> {
            setActive(2);
            return Unit.INSTANCE;
        });
        NavigationViewBinding fourthTabBinding = this.binding;
        ViewClickUtils.setClickAction(fourthTabBinding != null ? fourthTabBinding.fourthTab : null, () -> {
            setActive(3);
            return Unit.INSTANCE;
        });
    }

    public NavigationView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 2 of mask nulls the AttributeSet and bit 4 zeroes defStyleAttr. The marker argument
        // is ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
