/*
 * The adapter starts with a null list and receives its data later. For each item, convert writes
 * the interest name into tv_tag, gives it the tag_bg_pink background and sets its text colour to
 * color_E91E63.
 */
package profile;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.InterestItem;

/** The profile's chosen interests as pink chips. */
public final class InterestAdapter extends BaseQuickAdapter<InterestItem, BaseViewHolder> {
    public InterestAdapter() {
        super(R.layout.item_tag_interest, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InterestItem item) {
        holder.setText(R.id.tv_tag, item.getName())
                .setBackgroundResource(R.id.tv_tag, R.drawable.tag_bg_pink)
                .setTextColorRes(R.id.tv_tag, R.color.color_E91E63);
    }
}
