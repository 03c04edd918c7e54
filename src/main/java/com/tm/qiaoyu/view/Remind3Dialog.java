/*
 * Renders a reminder card from a RemindItem3. The constructor inflates the layout into this frame,
 * and bindItem fills each part once from the item. A part is shown only when the item supplies it:
 * the icon when its resource is non-null, and text parts when the string is non-null and not
 * blank; otherwise the part is hidden. Buttons also take their text colour and background from the
 * item's resources, and the bottom tip takes its text colour.
 */
package com.tm.qiaoyu.view;

import app.binding.Remind3DialogBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.helper.AppHelpersKt;

import com.tm.qiaoyu.entity.RemindItem3;

import kotlin.text.StringsKt;

public final class Remind3Dialog extends FrameLayout {


    /**
     * Source of all content. It is bound once in the constructor and returned unchanged by
     * getItem.
     */
    private final RemindItem3 item;

    private Remind3DialogBinding binding;

    public Remind3Dialog(@NonNull Context context,
                         @NonNull RemindItem3 item) {
        super(context);
        this.item = item;

        // Inflated with this view as parent and attached, so bindItem can fill the views straight
        // away.
        binding = Remind3DialogBinding.inflate(LayoutInflater.from(context), this, true);
        bindItem();
    }

    private void bindItem() {
        // 显示头部图标
        if (binding != null && binding.icon != null) {
            // A null resource hides the icon; otherwise the same id is set as the image.
            if (item.getIconRes() == null) {
                AppHelpersKt.setVisibleOrHidden(binding.icon, false, 1, null);
            } else {
                AppHelpersKt.showView(binding.icon);
                binding.icon.setImageResource(item.getIconRes());
            }
        }

        // 显示标题
        if (binding != null && binding.title != null) {
            String title = item.getTitle();
            // isBlank treats whitespace-only text as missing, so a title of spaces hides the view
            // instead of showing an empty line.
            if (title == null || StringsKt.isBlank(title)) {
                AppHelpersKt.setVisibleOrHidden(binding.title, false, 1, null);
            } else {
                AppHelpersKt.showView(binding.title);
                binding.title.setText(item.getTitle());
            }
        }
        // 显示内容
        if (binding != null && binding.content != null) {
            String content = item.getContent();
            if (content == null || StringsKt.isBlank(content)) {
                AppHelpersKt.setVisibleOrHidden(binding.content, false, 1, null);
            } else {
                AppHelpersKt.showView(binding.content);
                binding.content.setText(item.getContent());
            }
        }
        // 显示第一个按钮
        if (binding != null && binding.firstButton != null) {
            String firstBtnText = item.getFirstBtnText();
            if (firstBtnText == null || StringsKt.isBlank(firstBtnText)) {
                AppHelpersKt.setVisibleOrHidden(binding.firstButton, false, 1, null);
            } else {
                AppHelpersKt.showView(binding.firstButton);
                binding.firstButton.setText(item.getFirstBtnText());
                // Colour and background are applied only when the button is shown, so a hidden
                // button never reads those resource ids.
                binding.firstButton.setTextColor(binding.firstButton.getResources().getColor(item.getFirstBtnTextColorRes()));
                binding.firstButton.setBackgroundResource(item.getFirstBtnTextBackgroundRes());
            }
        }
        // 显示第二个按钮
        if (binding != null && binding.secondButton != null) {
            String secondBtnText = item.getSecondBtnText();
            if (secondBtnText == null || StringsKt.isBlank(secondBtnText)) {
                AppHelpersKt.setVisibleOrHidden(binding.secondButton, false, 1, null);
            } else {
                AppHelpersKt.showView(binding.secondButton);
                binding.secondButton.setText(item.getSecondBtnText());
                binding.secondButton.setTextColor(binding.secondButton.getResources().getColor(item.getSecondBtnTextColorRes()));
                binding.secondButton.setBackgroundResource(item.getSecondBtnTextBackgroundRes());
            }
        }
        // 显示底部提示文字
        if (binding != null && binding.bottomTip != null) {
            String bottomTipText = item.getBottomTipText();
            if (bottomTipText == null || StringsKt.isBlank(bottomTipText)) {
                AppHelpersKt.setVisibleOrHidden(binding.bottomTip, false, 1, null);
            } else {
                AppHelpersKt.showView(binding.bottomTip);
                binding.bottomTip.setText(item.getBottomTipText());
                // The colour is looked up through getColor, so the item must hold a colour
                // resource id, not a raw colour value.
                binding.bottomTip.setTextColor(binding.bottomTip.getResources().getColor(item.getBottomTipTextColor()));
            }
        }

    }

    public RemindItem3 getItem() {
        return this.item;
    }
}
