/*
 * Refresh callback run after a tag is deselected. It asks the adapter to rebind the holder's row
 * so the unselected style and click handler are applied.
 */
package app.tags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

final class RefreshItemAction extends Lambda implements Function0 {

    final TagAdapter adapter;
    final BaseViewHolder holder;

    RefreshItemAction(TagAdapter adapter, BaseViewHolder holder) {
        super(0);
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void notifyItem() {
        // The position is read when the action runs, not when it was created.
        this.adapter.notifyItemChanged(this.holder.getAbsoluteAdapterPosition());
    }

    @Override
    public Object invoke() {
        notifyItem();
        return Unit.INSTANCE;
    }
}
