/*
 * Lists IM conversations and, when built selectable, keeps a set of ticked conversation IDs that
 * taps flip on and off. The tap listener, selectAll and clearSelection all change that set, ask
 * the list to redraw, then call countChanged, which recounts through getSelectedIds and passes the
 * number to the listener. convert reads the same set while binding each row, so after any redraw
 * the check box matches the set.
 */
package app.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tm.qiaoyu.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import helper.HelperExtensionsKt;
import kotlin.jvm.functions.Function1;

/**
 * IM conversations: name, last message and its time. With {@code selectable} each row has a tick
 * box and a tap ticks or unticks it; the number ticked is reported to onSelectCountChanged.
 */
public final class ConversationSelectAdapter extends BaseQuickAdapter<V2TIMConversation, BaseViewHolder> implements LoadMoreModule {
    private final boolean selectable;
    /**
     * Keyed by conversation ID, not position, so a tick stays with its conversation when rows
     * move. An ID whose conversation is no longer in getData stays here but is not counted,
     * because getSelectedIds only keeps IDs it finds in the data.
     */
    private final Set<String> selected = new HashSet<>();
    @Nullable
    private Function1<? super Integer, ?> onSelectCountChanged;

    public ConversationSelectAdapter(@NonNull Context context, boolean selectable) {
        super(R.layout.item_conversation);
        this.selectable = selectable;
        if (selectable) {
            // Only installed when selectable, so a plain list does nothing here on a tap.
            setOnItemClickListener((adapter, view, position) -> {
                String id = getItem(position).getConversationID();
                // remove returns false when the ID was absent, so a ticked row is unticked by the
                // remove and an unticked row is ticked by the add.
                if (!selected.remove(id)) {
                    selected.add(id);
                }
                // position indexes the data (it goes to getItem), but notifyItemChanged wants an
                // adapter position that counts header rows; with one header, data item 0 is
                // redrawn at adapter position 1.
                notifyItemChanged(position + getHeaderLayoutCount());
                countChanged();
            });
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2TIMConversation item) {
        V2TIMMessage last = item.getLastMessage();
        // The check box is hidden unless selectable. The message text is empty when there is no
        // last message or it has no text element, and formatChatTime gets null when there is no
        // last message.
        holder.setGone(R.id.check_box, !selectable)
                .setText(R.id.conversation_name, item.getShowName())
                .setText(R.id.conversation_message, last != null && last.getTextElem() != null ? last.getTextElem().getText() : "")
                .setText(R.id.conversation_time, HelperExtensionsKt.formatChatTime(last != null ? last.getTimestamp() : null));
        // Set on every bind because view holders are reused; without it a recycled row would keep
        // the tick of the conversation it showed before.
        holder.<android.widget.CheckBox>getView(R.id.check_box).setChecked(selected.contains(item.getConversationID()));
    }

    public void setOnSelectCountChanged(@Nullable Function1<? super Integer, ?> listener) {
        this.onSelectCountChanged = listener;
    }

    /** The ticked conversations' IDs, in list order. */
    @NonNull
    public List<String> getSelectedIds() {
        // Walks getData rather than the HashSet, so the IDs come out in list order and only listed
        // conversations count.
        List<String> ids = new ArrayList<>();
        for (V2TIMConversation conversation : getData()) {
            if (selected.contains(conversation.getConversationID())) {
                ids.add(conversation.getConversationID());
            }
        }
        return ids;
    }

    public void selectAll() {
        for (V2TIMConversation conversation : getData()) {
            selected.add(conversation.getConversationID());
        }
        // Every row may have changed, so the whole list is redrawn.
        notifyDataSetChanged();
        countChanged();
    }

    public void clearSelection() {
        selected.clear();
        notifyDataSetChanged();
        countChanged();
    }

    /**
     * Reports getSelectedIds().size() rather than selected.size(), so IDs no longer in the data
     * are left out of the count; with no listener set it does nothing.
     */
    private void countChanged() {
        if (onSelectCountChanged != null) {
            onSelectCountChanged.invoke(getSelectedIds().size());
        }
    }
}
