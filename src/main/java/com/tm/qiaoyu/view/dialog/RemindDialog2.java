/*
 * Frame layout that shows a ButtonDialogItem. The constructor inflates the layout into this view
 * and then runs fillViews once. fillViews shows the title and content only when they are
 * non-blank, and copies each button's text, text colour and background from the item. Each view
 * access re-checks the binding and the view for null.
 */
package com.tm.qiaoyu.view.dialog;

import binding.RemindDialog2Binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tm.qiaoyu.entity.ButtonDialogItem;

import app.helper.AppHelpersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RemindDialog2 extends FrameLayout {
    private RemindDialog2Binding binding;
    /**
     * Supplies texts plus colour and drawable resource ids, which are resolved against this view's
     * resources.
     */
    private final ButtonDialogItem dialogItem;

    public RemindDialog2(Context context, ButtonDialogItem dialogItem) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dialogItem, "dialogItem");
        this.dialogItem = dialogItem;
        // Passing true attaches the inflated views to this layout before fillViews reads them.
        this.binding = RemindDialog2Binding.inflate(LayoutInflater.from(context), this, true);
        fillViews();
    }

    private final void fillViews() {
        TextView titleView;
        TextView contentView;
        TextView firstButton;
        TextView secondButton;
        TextView firstButton2;
        TextView secondButton2;
        View firstButton3;
        View secondButton3;
        RemindDialog2Binding remindDialog2Binding = this.binding;
        // Title and content each become visible only when non-blank; otherwise they are set to
        // GONE and take no layout space.
        if (!(remindDialog2Binding == null || (titleView = remindDialog2Binding.title) == null)) {
            String title = this.dialogItem.getTitle();
            if (title != null && !StringsKt.isBlank(title)) {
                AppHelpersKt.showView(titleView);
                titleView.setText(this.dialogItem.getTitle());
            } else {
                AppHelpersKt.setVisibleOrGone$default(titleView, false, 1, null);
            }
        }
        RemindDialog2Binding remindDialog2Binding2 = this.binding;
        if (!(remindDialog2Binding2 == null || (contentView = remindDialog2Binding2.content) == null)) {
            String content = this.dialogItem.getContent();
            if (content != null && !StringsKt.isBlank(content)) {
                AppHelpersKt.showView(contentView);
                contentView.setText(this.dialogItem.getContent());
            } else {
                AppHelpersKt.setVisibleOrGone$default(contentView, false, 1, null);
            }
        }
        RemindDialog2Binding remindDialog2Binding3 = this.binding;
        // Button texts are set without a null check, and TextView shows a null text as empty.
        if (!(remindDialog2Binding3 == null || (firstButton = remindDialog2Binding3.firstButton) == null)) {
            firstButton.setText(this.dialogItem.getFirstBtnText());
        }
        RemindDialog2Binding remindDialog2Binding4 = this.binding;
        if (!(remindDialog2Binding4 == null || (secondButton = remindDialog2Binding4.secondButton) == null)) {
            secondButton.setText(this.dialogItem.getSecondBtnText());
        }
        RemindDialog2Binding remindDialog2Binding5 = this.binding;
        if (!(remindDialog2Binding5 == null || (firstButton2 = remindDialog2Binding5.firstButton) == null)) {
            // The item returns a colour resource id, not a colour value. getColor(int) looks it up
            // and throws Resources.NotFoundException for an unknown id.
            firstButton2.setTextColor(getResources().getColor(this.dialogItem.getFirstBtnTextColor()));
        }
        RemindDialog2Binding remindDialog2Binding6 = this.binding;
        if (!(remindDialog2Binding6 == null || (secondButton2 = remindDialog2Binding6.secondButton) == null)) {
            secondButton2.setTextColor(getResources().getColor(this.dialogItem.getSecondBtnTextColor()));
        }
        RemindDialog2Binding remindDialog2Binding7 = this.binding;
        if (!(remindDialog2Binding7 == null || (firstButton3 = remindDialog2Binding7.firstButton) == null)) {
            // Backgrounds are drawable resource ids, and setBackgroundResource with 0 removes the
            // background.
            firstButton3.setBackgroundResource(this.dialogItem.getFirstBtnBackground());
        }
        RemindDialog2Binding remindDialog2Binding8 = this.binding;
        if (remindDialog2Binding8 != null && (secondButton3 = remindDialog2Binding8.secondButton) != null) {
            secondButton3.setBackgroundResource(this.dialogItem.getSecondBtnBackground());
        }
    }

    public final ButtonDialogItem getDialogItem() {
        return this.dialogItem;
    }
}
