/*
 * Bottom sheet that lets the user pick one PriceOption from a wheel picker. onCreate titles the
 * sheet from priceType and preselects the option whose coin equals the current coin. It then
 * builds an OptionsPickerView inside the layout's container and fills it with the option titles.
 * The chosen option lives in a Ref.ObjectRef, written by the wheel listener through
 * SelectPriceAction and read by ConfirmSelectionAction. ConfirmSelectionAction checks the charm
 * level before handing the option to onConfirm.
 */
package com.tm.qiaoyu.view.dialog;

import com.bigkoo.pickerview.view.OptionsPickerView;

import binding.SelectPriceBinding;

import app.helper.AppHelpersKt;
import helper.ViewClickUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseBottomPopupView;
import com.tm.qiaoyu.entity.PriceOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SelectPricePopup extends BaseBottomPopupView<SelectPriceBinding> {
    /**
     * Current price in coins, used only to pick the initial wheel position; null starts at the
     * first option.
     */
    private final Integer coin;
    /**
     * Receives the chosen option only after the charm-level check in ConfirmSelectionAction
     * passes.
     */
    private final Function1<PriceOption, Unit> onConfirm;
    /**
     * List order is wheel order: a wheel index maps directly to an index in this list.
     */
    private final List<PriceOption> prices;
    /**
     * Values 0, 1 and 2 give the chat, voice and video titles; any other value gives an empty
     * title.
     */
    private final int priceType;
    public static final Companion Companion = new Companion(null);
    private static final String PRICE_TYPE_CHAT = "聊天价格";
    private static final String PRICE_TYPE_VIDEO = "视频价格";
    private static final String PRICE_TYPE_VOICE = "语音价格";

    @SuppressWarnings("unchecked")
    public SelectPricePopup(Context context, int priceType, Integer coin, List<PriceOption> list, Function1<? super PriceOption, Unit> onConfirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.priceType = priceType;
        this.coin = coin;
        this.prices = list;
        // Erasure makes this cast unchecked; the callback is invoked with a PriceOption.
        this.onConfirm = (Function1<PriceOption, Unit>) onConfirm;
    }

    // Let the separate action classes reach the private fields.
    public static final Function1<PriceOption, Unit> getOnConfirm(SelectPricePopup popup) {
        return popup.onConfirm;
    }

    public static final List<PriceOption> getPriceList(SelectPricePopup popup) {
        return popup.prices;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_price;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Collection<PriceOption> collection = this.prices;
        // A null or empty price list skips building the picker and calls dismiss() instead.
        if (collection != null && !collection.isEmpty()) {
            SelectPriceBinding mBinding = getMBinding();
            TextView titleView;
            if (mBinding != null) {
                titleView = mBinding.titleText;
            } else {
                titleView = null;
            }
            if (titleView != null) {
                titleView.setText(getTitle());
            }
            Ref.ObjectRef<PriceOption> priceOption = new Ref.ObjectRef<>();
            // The first option is the default, matching selectedIndex 0 when no coin matches.
            priceOption.element = this.prices.get(0);
            // Preselect the option whose coin matches the current price.
            int selectedIndex;
            if (this.coin != null) {
                selectedIndex = 0;
                int index = 0;
                // The loop does not stop at a match, so with duplicate coins the last one wins.
                // For example, coins [10, 20, 20] with coin 20 select index 2.
                for (PriceOption option : this.prices) {
                    if (option.getCoin() != null && Intrinsics.areEqual(option.getCoin(), this.coin)) {
                        priceOption.element = option;
                        selectedIndex = index;
                    }
                    index++;
                }
            } else {
                selectedIndex = 0;
            }
            SelectPriceBinding mBinding1 = getMBinding();
            if (mBinding1 != null) {
                FrameLayout frameLayout = mBinding1.pickerContainer;
                if (frameLayout != null) {
                    SelectPricePopup popup = this;
                    // The select listener forwards the reported wheel index to SelectPriceAction.
                    // setSelectOptions starts the wheel on selectedIndex so it agrees with the
                    // preselected priceOption.
                    OptionsPickerView<String> picker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getContext(), (options1, options2, options3, view) -> onPriceWheelSelected(popup, priceOption, options1, options2, options3, view))
                            .setLayoutRes(R.layout.pickerview_price, view -> onPickerCancelClick(view)).setDecorView(frameLayout).setContentTextSize(18).setSelectOptions(selectedIndex).setTextColorOut(Color.parseColor("#A5A5A5")).setTextColorCenter(Color.BLACK)
                            .setDividerColor(0).setOutSideColor(0).setOutSideCancelable(false).setBgColor(0).build();
                    Intrinsics.checkNotNullExpressionValue(picker, "build(...)");
                    picker.setKeyBackCancelable(false);
                    Iterable<PriceOption> iterable = this.prices;
                    // Titles map one-to-one onto prices, with null titles becoming empty strings,
                    // so wheel positions keep matching list indexes.
                    ArrayList<String> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (PriceOption option : iterable) {
                        String title = option.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        titles.add(title);
                    }
                    picker.setPicker(titles);
                    // show(false) displays the picker without the library's animation.
                    picker.show(false);
                    SelectPriceBinding mBinding2 = getMBinding();
                    // The confirm button shares the same picker and ObjectRef that the wheel
                    // listener writes to.
                    ViewClickUtils.onClick(mBinding2 != null ? mBinding2.confirm : null, new ConfirmSelectionAction(picker, priceOption, this));
                }
            }
            // This return also skips dismiss() when the binding or container is missing, which
            // leaves the popup open without a picker.
            return;
        }
        dismiss();
    }

    @Override
    public SelectPriceBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SelectPriceBinding bind = SelectPriceBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    private final String getTitle() {
        if (this.priceType == 0) {
            return PRICE_TYPE_CHAT;
        }
        if (this.priceType == 1) {
            return PRICE_TYPE_VOICE;
        }
        return this.priceType != 2 ? "" : PRICE_TYPE_VIDEO;
    }

    private static final void onPriceWheelSelected(SelectPricePopup popup, Ref.ObjectRef<PriceOption> priceOption, int options1, int options2, int options3, View view) {
        // Only options1 is used, since the picker gets a single column of titles.
        AppHelpersKt.runSafely$default(null, new SelectPriceAction(options1, popup, priceOption), 1, null);
    }

    private static final void onPickerCancelClick(View view) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
