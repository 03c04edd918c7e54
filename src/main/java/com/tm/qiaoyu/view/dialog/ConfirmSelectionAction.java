/*
 * Click handler for the price picker's confirm button. It makes the picker report its current
 * wheel position, then compares the user's charm level with the required level of the option held
 * in the shared ObjectRef. It then either shows a toast or passes that option to the popup's
 * onConfirm callback and dismisses.
 */
package com.tm.qiaoyu.view.dialog;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.tm.qiaoyu.entity.PriceOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import store.BalanceStore;

import toast.ToastUtils;

final class ConfirmSelectionAction extends Lambda implements Function0 {
    final OptionsPickerView<String> picker;
    final Ref.ObjectRef<PriceOption> priceOption;
    final SelectPricePopup popup;

    ConfirmSelectionAction(OptionsPickerView<String> optionsPicker, Ref.ObjectRef<PriceOption> objectRef, SelectPricePopup selectPricePopup) {
        super(0);
        picker = optionsPicker;
        priceOption = objectRef;
        popup = selectPricePopup;
    }

    @Override
    public final Object invoke() {
        // returnData() makes the picker report its wheel index to the popup's select listener,
        // which runs SelectPriceAction to update priceOption.element before the level check reads
        // it.
        picker.returnData();
        int charmLevel = BalanceStore.INSTANCE.getUserResources().getCharmLevel();
        Integer requiredLevel = priceOption.element.getCharm_level();
        // A missing required level counts as 0. A user below it, e.g. level 3 against 5, gets a
        // toast and the method returns before onConfirm and dismiss().
        if (charmLevel < (requiredLevel != null ? requiredLevel.intValue() : 0)) {
            ToastUtils.show(popup, "等级权限不够", 1);
            return Unit.INSTANCE;
        }
        SelectPricePopup.getOnConfirm(popup).invoke(priceOption.element);
        popup.dismiss();
        return Unit.INSTANCE;
    }
}
