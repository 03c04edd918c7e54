/*
 * Shows a centered popup with the result of a lucky-gift draw, built from one ResourceChange.
 * onCreate binds the inflated layout and then picks one of two displays. When bonus_coin is zero
 * and double_card has items, it shows a grid of cards, each with its count and an image chosen by
 * gift id. When bonus_coin is non-zero, it shows the coin amount and either the used card's name
 * or the bottom layout. In every case the confirm button dismisses the popup.
 */
package com.tm.qiaoyu.view.dialog.luck;

import recycler.RecyclerHelper;

import org.jetbrains.anko.Sdk27PropertiesKt;

import model.CardItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import binding.WinLuckGiftBinding;

import app.helper.AppHelpersKt;
import helper.ViewClickUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.ResourceChange;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.text.StringsKt;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;

import adapter.AdapterSetup;

public final class WinLuckGiftPopup extends CenterPopupView {
    /**
     * Null until onCreate binds the popup view, so every view access below checks it for null
     * first.
     */
    private WinLuckGiftBinding binding;

    private final Lazy<GiftAdapter> lazyAdapter;

    /**
     * Read on every branch decision in onCreate and by refreshGiftList; it is never replaced after
     * construction.
     */
    private final ResourceChange resource;

    public WinLuckGiftPopup(Context context, ResourceChange resource) {
        super(context);
        this.resource = resource;
        // The adapter is created on the first getAdapter call, not when the popup is constructed.
        this.lazyAdapter = LazyKt.lazy(new Function0<GiftAdapter>() {
            @Override
            public GiftAdapter invoke() {
                return new GiftAdapter();
            }
        });
    }

    /**
     * Returns the lazily created GiftAdapter, so the first call builds it and later calls reuse
     * the same instance.
     */
    private final GiftAdapter getAdapter() {
        return this.lazyAdapter.getValue();
    }

    /**
     * Sets up the recycler as a grid with one column per card, capped at four, then binds the card
     * list to it through an AdapterSetup. For example, 2 cards give 2 columns, and 6 cards give 4
     * columns over two rows.
     */
    private final void refreshGiftList() {
        RecyclerView recyclerView;
        List<CardItem> double_card = this.resource.getDouble_card();
        // A null list counts as zero cards here, but onCreate calls this only when the list is
        // non-empty.
        int size = double_card != null ? double_card.size() : 0;
        // At most four columns
        if (size >= 4) {
            size = 4;
        }
        WinLuckGiftBinding winLuckGiftBinding = this.binding;
        RecyclerView recyclerView2 = winLuckGiftBinding != null ? winLuckGiftBinding.giftRecycler : null;
        AdapterSetup adapterSetup = null;
        if (recyclerView2 != null) {
            RecyclerView recyclerView3 = recyclerView2 != null ? RecyclerHelper.setupGrid$default(recyclerView2, size, 0, false, false, 14, null) : null;
            if (recyclerView3 != null) {
                recyclerView = recyclerView3;
                // Registers item_gift_dialog as the layout for CardItem models, and a bind
                // callback that fills each item's count text and image.
                adapterSetup = RecyclerHelper.createSetup(recyclerView, new Function2<AdapterSetup, RecyclerView, Unit>() {
                    @Override
                    public Unit invoke(AdapterSetup receiver, RecyclerView it) {
                        // Interface models are registered separately from class models
                        if (Modifier.isInterface(CardItem.class.getModifiers())) {
                            receiver.addType(CardItem.class, (model, position) -> R.layout.item_gift_dialog);
                        } else {
                            receiver.getTypeMap().put(CardItem.class, (model, position) -> R.layout.item_gift_dialog);
                        }
                        receiver.onBind(new Function1<AdapterSetup.BindingHolder, Unit>() {
                            @Override
                            public Unit invoke(AdapterSetup.BindingHolder onBind) {
                                CardItem cardItem = (CardItem) onBind.getItem();
                                TextView textView = (TextView) onBind.findView(R.id.giftCountText);
                                StringBuilder sb = new StringBuilder();
                                sb.append('x');
                                // The count is shown with an "x" prefix, so num 3 becomes "x3".
                                sb.append(cardItem.getNum());
                                textView.setText(sb.toString());
                                ImageView imageView = (ImageView) onBind.findView(R.id.gift_image);
                                int gift_id = cardItem.getGift_id();
                                // Ids 76, 77 and 78 get their own drawables, and any other id, 75
                                // or not, falls back to the 75 drawable.
                                int imageRes = R.drawable.ic_luck_gift_75;
                                if (gift_id == 76) {
                                    imageRes = R.drawable.ic_luck_gift_76;
                                } else if (gift_id == 77) {
                                    imageRes = R.drawable.ic_luck_gift_77;
                                } else if (gift_id == 78) {
                                    imageRes = R.drawable.ic_luck_gift_78;
                                }
                                Sdk27PropertiesKt.setImageResource(imageView, imageRes);
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        // Without a binding or a recycler view no setup exists, so the list is left unbound.
        if (adapterSetup == null) {
            return;
        }
        List<CardItem> double_card2 = this.resource.getDouble_card();
        // Hands over a mutable copy of the cards, or null when the resource has no list.
        adapterSetup.setData(double_card2 != null ? CollectionsKt.toMutableList(double_card2) : null);
    }

    @Override
    protected void onCreate() {
        Collection<CardItem> cards;
        String usedCardName;
        LinearLayout linearLayout;
        TextView textView;
        TextView textView2;
        ConstraintLayout constraintLayout;
        RecyclerView recyclerView;
        super.onCreate();
        // binding is assigned at once, so the branches below fill the views; the delayed task binds
        // the same view again.
        this.binding = WinLuckGiftBinding.bind(getPopupImplView());
        AppHelpersKt.runDelayed$default(null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                bindView();
                return Unit.INSTANCE;
            }

            public final void bindView() {
                WinLuckGiftPopup winLuckGiftPopup = WinLuckGiftPopup.this;
                View popupImplView = winLuckGiftPopup.getPopupImplView();
                winLuckGiftPopup.binding = WinLuckGiftBinding.bind(popupImplView);
            }
        }, 1, null);
        // The card grid needs both a zero bonus and a non-empty card list. With a zero bonus and a
        // null or empty list neither branch runs, and only the confirm button is wired.
        if (this.resource.getBonus_coin() == 0 && (cards = this.resource.getDouble_card()) != null && !cards.isEmpty()) {
            WinLuckGiftBinding winLuckGiftBinding = this.binding;
            if (winLuckGiftBinding != null && (constraintLayout = winLuckGiftBinding.contentLayout) != null) {
                AppHelpersKt.showView(constraintLayout);
            }
            WinLuckGiftBinding winLuckGiftBinding2 = this.binding;
            if (winLuckGiftBinding2 != null && (recyclerView = winLuckGiftBinding2.giftRecycler) != null) {
                AppHelpersKt.showView(recyclerView);
            }
            WinLuckGiftBinding winLuckGiftBinding3 = this.binding;
            if (winLuckGiftBinding3 != null && (linearLayout = winLuckGiftBinding3.doubleLayout) != null) {
                AppHelpersKt.setVisible(linearLayout, false, 1, null);
            }
            WinLuckGiftBinding winLuckGiftBinding4 = this.binding;
            if (winLuckGiftBinding4 != null && (linearLayout = winLuckGiftBinding4.bottomLayout) != null) {
                AppHelpersKt.setVisible(linearLayout, false, 1, null);
            }
            // Called after the grid has been made visible, so the list is filled in a recycler
            // that is already shown.
            refreshGiftList();
        } else if (this.resource.getBonus_coin() != 0) {
            WinLuckGiftBinding winLuckGiftBinding5 = this.binding;
            TextView textView3 = winLuckGiftBinding5 != null ? winLuckGiftBinding5.bonusCoinText : null;
            if (textView3 != null) {
                textView3.setText(String.valueOf(this.resource.getBonus_coin()));
            }
            // A used card whose name is null, empty or only whitespace counts as no card, and the
            // else branch handles the bottom layout instead.
            if (this.resource.getUsed_card() != null && (usedCardName = this.resource.getUsed_card().getName()) != null && !StringsKt.isBlank(usedCardName)) {
                WinLuckGiftBinding winLuckGiftBinding6 = this.binding;
                if (winLuckGiftBinding6 != null) {
                    textView = winLuckGiftBinding6.usedCardText;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setText(this.resource.getUsed_card().getName());
                }
            } else {
                WinLuckGiftBinding winLuckGiftBinding7 = this.binding;
                if (winLuckGiftBinding7 != null && (linearLayout = winLuckGiftBinding7.bottomLayout) != null) {
                    AppHelpersKt.setVisibleOrHidden(linearLayout, true);
                }
            }
        }
        WinLuckGiftBinding winLuckGiftBinding8 = this.binding;
        // Tapping confirm only dismisses the popup; nothing is reported back to the caller.
        if (winLuckGiftBinding8 != null && (textView2 = winLuckGiftBinding8.confirmButton) != null) {
            ViewClickUtils.setOnClick(textView2, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    close();
                    return Unit.INSTANCE;
                }

                public final void close() {
                    WinLuckGiftPopup.this.dismiss();
                }
            });
        }
    }

    public final ResourceChange getResource() {
        return this.resource;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.win_luck_gift;
    }

    /**
     * Lists cards in the item_gift_dialog layout and fills each row in convert.
     */
    public final class GiftAdapter extends BaseQuickAdapter<CardItem, BaseViewHolder> {

        public GiftAdapter() {
            super(R.layout.item_gift_dialog);
        }

        @Override
        protected void convert(BaseViewHolder holder, CardItem item) {
            int imageRes;
            // Same "x" plus count text as the bind callback above.
            holder.setText(R.id.giftCountText, "x" + item.getNum());
            int gift_id = item.getGift_id();
            // Only ids 75 to 78 set an image; any other id returns early and leaves the image view
            // as it was, which may be a reused row's old picture.
            if (gift_id != 75) {
                if (gift_id != 76) {
                    if (gift_id != 77) {
                        if (gift_id != 78) {
                            return;
                        }
                        imageRes = R.drawable.ic_luck_gift_78;
                    } else {
                        imageRes = R.drawable.ic_luck_gift_77;
                    }
                } else {
                    imageRes = R.drawable.ic_luck_gift_76;
                }
            } else {
                imageRes = R.drawable.ic_luck_gift_75;
            }
            holder.setImageResource(R.id.gift_image, imageRes);
        }
    }
}
