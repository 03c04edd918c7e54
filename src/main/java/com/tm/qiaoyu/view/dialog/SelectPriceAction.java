/*
 * Applies a picker wheel position to the shared selection. When index lies within the popup's
 * price list, the matching PriceOption is stored in the ObjectRef that ConfirmSelectionAction
 * later reads. An out-of-range index, such as -1 or the list size, leaves the previous choice.
 */
package com.tm.qiaoyu.view.dialog;

import com.tm.qiaoyu.entity.PriceOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class SelectPriceAction extends Lambda implements Function0 {
    final int index;
    final SelectPricePopup popup;
    final Ref.ObjectRef<PriceOption> priceOption;

    SelectPriceAction(int index, SelectPricePopup selectPricePopup, Ref.ObjectRef<PriceOption> objectRef) {
        super(0);
        this.index = index;
        popup = selectPricePopup;
        priceOption = objectRef;
    }

    @Override
    public final Object invoke() {
        if (index >= 0 && index < SelectPricePopup.getPriceList(popup).size()) {
            priceOption.element = SelectPricePopup.getPriceList(popup).get(index);
        }
        return Unit.INSTANCE;
    }
}
