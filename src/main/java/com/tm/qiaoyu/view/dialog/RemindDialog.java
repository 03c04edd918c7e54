/*
 * Frame layout that inflates the reminder layout into itself and fills it once, in the
 * constructor, from a RemindItem. The item's title, content, button texts and cancel flag decide
 * which text goes where and whether the no button stays visible. Every view access re-checks both
 * the binding and the view for null.
 */
package com.tm.qiaoyu.view.dialog;

import binding.RemindDialogBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tm.qiaoyu.entity.RemindItem;

import app.helper.AppHelpersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@SuppressLint("ViewConstructor")
public final class RemindDialog extends FrameLayout {
    /**
     * Set once in the constructor; each use still null-checks it and the target view.
     */
    private RemindDialogBinding binding;
    private final RemindItem item;

    public RemindDialog(Context context, RemindItem item) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        // Passing true attaches the inflated views as children of this layout, which must be in
        // place before fillContent runs.
        this.binding = RemindDialogBinding.inflate(LayoutInflater.from(context), this, true);
        fillContent();
    }

    private final void fillContent() {
        TextView titleView;
        TextView titleView2;
        TextView contentView;
        TextView contentView2;
        TextView noButton;
        TextView yesButton;
        TextView noButton2;
        String title = this.item.getTitle();
        String content;
        // Three cases. A blank title with content puts the content into the title view only. A
        // title with content fills both views and makes the content view visible. If content is
        // blank as well, the else branch sets the title view to the title, even when it is null or
        // blank.
        if ((title == null || StringsKt.isBlank(title)) && (content = this.item.getContent()) != null && !StringsKt.isBlank(content)) {
            // Without a title, the content is shown in the title view.
            RemindDialogBinding remindDialogBinding = this.binding;
            if (!(remindDialogBinding == null || (titleView = remindDialogBinding.title) == null)) {
                titleView.setText(this.item.getContent());
            }
        } else {
            RemindDialogBinding remindDialogBinding2 = this.binding;
            if (!(remindDialogBinding2 == null || (titleView2 = remindDialogBinding2.title) == null)) {
                titleView2.setText(this.item.getTitle());
            }
            String content1 = this.item.getContent();
            // The content view is made visible only here; otherwise it keeps the visibility the
            // layout gives it.
            if (content1 != null && !StringsKt.isBlank(content1)) {
                RemindDialogBinding remindDialogBinding3 = this.binding;
                if (!(remindDialogBinding3 == null || (contentView = remindDialogBinding3.content) == null)) {
                    contentView.setText(this.item.getContent());
                }
                RemindDialogBinding remindDialogBinding4 = this.binding;
                if (!(remindDialogBinding4 == null || (contentView2 = remindDialogBinding4.content) == null)) {
                    AppHelpersKt.showView(contentView2);
                }
            }
        }
        // The no button is hidden only when noText is null and isCancel is exactly FALSE. A null
        // isCancel fails areEqual and keeps the button.
        if (this.item.getNoText() == null && Intrinsics.areEqual(this.item.isCancel(), Boolean.FALSE)) {
            RemindDialogBinding remindDialogBinding5 = this.binding;
            if (!(remindDialogBinding5 == null || (noButton = remindDialogBinding5.noButton) == null)) {
                AppHelpersKt.setVisibleOrGone$default(noButton, false, 1, null);
            }
        }
        // Null texts keep the layout's default labels, but an empty string is still applied.
        String yesText = this.item.getYesText();
        if (yesText != null) {
            RemindDialogBinding remindDialogBinding6 = this.binding;
            if (!(remindDialogBinding6 == null || (yesButton = remindDialogBinding6.yesButton) == null)) {
                yesButton.setText(yesText);
            }
        }
        String noText = this.item.getNoText();
        if (noText != null) {
            RemindDialogBinding remindDialogBinding7 = this.binding;
            if (!(remindDialogBinding7 == null || (noButton2 = remindDialogBinding7.noButton) == null)) {
                noButton2.setText(noText);
            }
        }
    }

    public final RemindItem getItem() {
        return this.item;
    }
}
