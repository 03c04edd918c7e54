/*
 * Refresh callback run after a tag passes the per-group limit and is selected. It rebinds that row
 * so the selected style and the toggle handler take effect.
 */
package app.tags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

final class RefreshItemAfterLimitAction extends Lambda implements Function0 {
    final TagAdapter adapter;
    final BaseViewHolder holder;
    RefreshItemAfterLimitAction(TagAdapter adapter, BaseViewHolder holder) {
        super(0);
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void refreshItem() {
        // Uses the holder's position at run time, so it follows any move since binding.
        adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
    }

    @Override
    public Object invoke() {
        refreshItem();
        return Unit.INSTANCE;
    }
}
