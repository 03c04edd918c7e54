/*
 * Wraps an inflated win_luck_gift view: bind looks up the content area, the coin row with its
 * bonus text, the gift RecyclerView, the used-card row with its text and the confirm button, and
 * keeps the root for getRoot.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tm.qiaoyu.R;

/** Binding of win_luck_gift (WinLuckGiftPopup): the won coins or card grid, the used card and confirm. */
public final class WinLuckGiftBinding implements ViewBinding {
    private final View rootView;
    public final ConstraintLayout contentLayout;
    public final LinearLayout doubleLayout;
    public final TextView bonusCoinText;
    public final RecyclerView giftRecycler;
    public final LinearLayout bottomLayout;
    public final TextView usedCardText;
    public final TextView confirmButton;

    private WinLuckGiftBinding(@NonNull View root) {
        rootView = root;
        contentLayout = root.findViewById(R.id.luck_content);
        // Rows and the texts inside them are looked up apart, so a row's visibility and its text
        // can each be set on their own.
        doubleLayout = root.findViewById(R.id.luck_coin_layout);
        bonusCoinText = root.findViewById(R.id.luck_bonus_coin);
        giftRecycler = root.findViewById(R.id.luck_gift_recycler);
        bottomLayout = root.findViewById(R.id.luck_used_layout);
        usedCardText = root.findViewById(R.id.luck_used_card);
        confirmButton = root.findViewById(R.id.luck_confirm);
    }

    /**
     * Does no inflating; the root must already hold these ids, or the matching fields are left
     * null.
     */
    @NonNull
    public static WinLuckGiftBinding bind(@NonNull View root) {
        return new WinLuckGiftBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
