/*
 * Click handler for a selected tag. It clears the item's selected flag, then runs a
 * RefreshItemAction through runOnMainThread so the row rebinds with the unselected style and the
 * limit check.
 */
package app.tags;

import app.helper.AppHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

final class ToggleTagAction extends Lambda implements Function0 {

    final TagItem item;
    final TagAdapter adapter;
    final BaseViewHolder holder;

    ToggleTagAction(TagItem item, TagAdapter adapter, BaseViewHolder holder) {
        super(0);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void deselectAndRefresh() {
        this.item.setSelected(false);
        AppHelpersKt.runOnMainThread(null, new RefreshItemAction(this.adapter, this.holder), 1, null);
    }

    @Override
    public Object invoke() {
        deselectAndRefresh();
        return Unit.INSTANCE;
    }
}
