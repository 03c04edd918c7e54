/*
 * Renders tag rows in a multi-type list. ItemTypeProvider picks each row's type, the constructor
 * binds each type to a layout, and convert fills category rows and interest rows. Tapping an
 * unselected interest tag selects it, unless three tags in the same group are already selected.
 * Tapping a selected tag deselects it. Both paths change TagItem.selected and then rebind the row
 * through runOnMainThread, and the rebind picks up the new style and click handler.
 */
package app.tags;

import app.helper.AppHelpersKt;
import helper.ViewClickUtils;
import toast.ToastUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.InterestItem;

public final class TagAdapter extends BaseDelegateMultiAdapter<TagItem, BaseViewHolder> {
    public TagAdapter() {
        super(null);
        // The delegate must be set before it is fetched below. Its type numbers match the ones
        // ItemTypeProvider returns.
        setMultiTypeDelegate(new ItemTypeProvider());
        BaseMultiTypeDelegate<TagItem> delegate = getMultiTypeDelegate();
        if (delegate != null) {
            delegate.addItemType(-1, R.layout.item_tag_invalid);
            delegate.addItemType(0, R.layout.item_tag_header);
            delegate.addItemType(1, R.layout.item_tag_separator);
            delegate.addItemType(2, R.layout.item_tag_interest);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, TagItem item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // Only types 1 and 2 are bound. Header (0) and invalid (-1) rows keep their layout's
        // contents as inflated.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_header, item.getCategory());
                ImageView imageView = helper.getView(R.id.img_content);
                String category = item.getCategory();
                // The music icon is the fallback, so an unknown or null category still shows an
                // image.
                int icon = R.drawable.music;
                // The switch matches on the string's hash first and confirms with equals, so a
                // different string that shares a hash keeps the default icon.
                if (category != null) switch (category.hashCode()) {
                    case 954588:
                        if (category.equals("电影")) {
                            icon = R.drawable.film;
                        }
                        break;
                    case 1162456:
                        if (category.equals("运动")) {
                            icon = R.drawable.can;
                        }
                        break;
                    case 1225917:
                        // "音乐" keeps the default icon
                        category.equals("音乐");
                        break;
                    case 1242474:
                        if (category.equals("食物")) {
                            icon = R.drawable.food;
                        }
                        break;
                    case 810837517:
                        if (category.equals("旅行足迹")) {
                            icon = R.drawable.footar;
                        }
                        break;
                    case 871692689:
                        if (category.equals("消遣方式")) {
                            icon = R.drawable.leisure;
                        }
                        break;
                    default:
                        break;
                }
                imageView.setImageResource(icon);
                break;
            case 2:
                final TextView tagView = helper.getView(R.id.tv_tag);
                InterestItem tag = item.getTag();
                String name;
                // A missing tag or a missing name shows an empty label.
                if (tag == null || (name = tag.getName()) == null) {
                    name = "";
                }

                tagView.setText(name);
                // Runs on tap of an unselected tag. It captures item and helper from this bind, so
                // it acts on the row as it was bound at that time.
                class LimitCheckAction extends Lambda implements Function0 {


                    LimitCheckAction() {
                        super(0);
                    }

                    /**
                     * Counts selected rows across all data whose group equals this item's group.
                     * Groups compare null-safely, so rows with null groups count together.
                     * Example: with three already selected in one group, a fourth tap shows the
                     * toast and changes nothing; with two selected, the tap selects the item and
                     * the row is refreshed.
                     */
                    public final void checkLimitAndSelect() {
                        int selectedCount = 0;

                        for (TagItem it : TagAdapter.this.getData()) {
                            if (Intrinsics.areEqual(it.getGroup(), item.getGroup()) && it.isSelected()) {
                                ++selectedCount;
                                if (selectedCount < 0) {
                                    // Guards against the count wrapping past Integer.MAX_VALUE.
                                    CollectionsKt.throwCountOverflow();
                                }
                            }
                        }

                        if (selectedCount >= 3) {
                            ToastUtils.showToast(tagView, "每个分类最多可选3个", 0, 2, null);
                        } else {
                            item.setSelected(true);
                            AppHelpersKt.runOnMainThread(null, new RefreshItemAfterLimitAction(TagAdapter.this, helper), 1, null);
                        }
                    }

                    @Override
                    public Object invoke() {
                        checkLimitAndSelect();
                        return Unit.INSTANCE;
                    }
                }
                if (item.isSelected()) {
                    tagView.setBackgroundResource(R.drawable.tag_bg_pink);
                    tagView.setTextColor(tagView.getContext().getResources().getColor(R.color.color_E91E63));
                    // A selected tag gets the pink style and a handler that deselects it. An
                    // unselected tag gets the white style and the limit check.
                    ViewClickUtils.setOnClick(tagView, new ToggleTagAction(item, this, helper));
                } else {
                    tagView.setBackgroundResource(R.drawable.tag_bg_white);
                    tagView.setTextColor(tagView.getContext().getResources().getColor(R.color.color_333333));
                    ViewClickUtils.setOnClick(tagView, new LimitCheckAction());
                }
                break;
            default:
                break;
        }

    }

}
