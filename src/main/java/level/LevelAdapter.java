/*
 * Binds LevelItem rows to item_level: setData replaces the whole list, and convert writes each
 * item's title and content into their two text views.
 */
package level;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tm.qiaoyu.R;

import java.util.List;

/** The fixed "how to level up" rows of the level pages. */
public final class LevelAdapter extends BaseQuickAdapter<LevelItem, BaseViewHolder> {
    public LevelAdapter() {
        super(R.layout.item_level);
    }

    public void setData(@NonNull List<LevelItem> items) {
        setList(items);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LevelItem item) {
        holder.setText(R.id.level_item_title, item.getTitle()).setText(R.id.level_item_content, item.getContent());
    }
}
