/*
 * Lets the user pick interest tags from a four-column grid and hands the chosen ones back to the
 * screen that started it. Launcher starts the screen for a result and passes the current selection
 * under the "content" extra. initData reads that extra, wires the back and confirm buttons, seeds
 * the adapter with one header item, and asks the presenter to load categories with that
 * preselection. The presenter answers through showTags, which appends items on the main thread,
 * and the grid's span lookup reads the same adapter data to size each cell. Confirming returns the
 * selected items' tags under "content" with RESULT_OK, while the back icon finishes without
 * setting any result.
 */
package com.tm.qiaoyu.ui.mine.profile.interest;

import app.binding.ImageTextBinding;
import binding.InterestSelectBinding;

import app.helper.AppHelpersKt;
import helper.ViewClickUtils;

import app.tags.TagAdapter;
import app.tags.TagItem;
import app.tags.TagPresenter;
import app.tags.TagsView;

import kotlin.TuplesKt;
import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.entity.InterestItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InterestSelectActivity extends BaseActivity<TagsView, TagPresenter, InterestSelectBinding> implements TagsView {
    /**
     * Shared entry point that callers use to open this screen.
     */
    public static final Launcher launcher = new Launcher(null);
    /**
     * This one adapter backs the grid, the span lookup and the final selection, so its data order
     * is also the display order and the position numbering the span lookup relies on.
     */
    private final TagAdapter adapter = new TagAdapter();

    public InterestSelectActivity() {
        super(false, 1, null);
    }

    /**
     * Builds the result in two passes: first it keeps the items whose isSelected is true, then it
     * keeps the non-null tags of those. Example: data [header, A selected, B unselected, C
     * selected with null tag] yields a list holding only A's tag.
     */
    private final void submitSelection() {
        ArrayList<InterestItem> selected = new ArrayList<>();
        Iterable<TagItem> items = this.adapter.getData();

        ArrayList<TagItem> checkedItems = new ArrayList<>();
        for (TagItem item : items) {
            if (item.isSelected()) {
                checkedItems.add(item);
            }
        }

        Collection<InterestItem> result = new ArrayList<>();
        int size = checkedItems.size();
        int i = 0;
        while (i < size) {
            TagItem item = checkedItems.get(i);
            i++;
            InterestItem tag = item.getTag();
            // A selected item without a tag, such as a header row, is dropped rather than sent
            // back as null.
            if (tag != null) {
                result.add(tag);
            }
        }
        selected.addAll(result);
        Intent intent = new Intent();
        // The same "content" key carries both the input list read in initData and the list
        // returned here.
        intent.putExtra("content", selected);
        // Any exit through submitSelection counts as a confirmed
        // result, even with an empty list.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showTags(final List<TagItem> lists) {
        Intrinsics.checkNotNullParameter(lists, "lists");
        // The append goes through runOnMain so the adapter is only changed on the main thread.
        // addData puts the new items after the existing data, so the header item seeded in
        // initData stays at position 0.
        AppHelpersKt.runOnMain(null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                InterestSelectActivity.getAdapter(InterestSelectActivity.this).addData((Collection) lists);
            }
        }, 1, null);
    }

    @Override
    public List<View> getStatusBarViews() {
        InterestSelectBinding binding = getBinding();
        // Always a one-element list; when the binding is missing, that element is null.
        return kotlin.collections.CollectionsKt.listOf(binding != null ? binding.contentView : null);
    }

    @Override
    protected void initData() {
        RecyclerView recyclerView;
        ImageTextBinding header;
        ImageView imageView;
        // A missing extra falls back to an empty list, so the presenter always receives a non-null
        // preselection.
        ArrayList<InterestItem> categories = getIntent().getParcelableArrayListExtra("content");
        if (categories == null) {
            categories = new ArrayList<>();
        }
        InterestSelectBinding headerBinding = getBinding();
        if (headerBinding != null && (header = headerBinding.header) != null) {
            imageView = header.iconImage;
        } else {
            imageView = null;
        }
        // Back closes the screen without calling setResult, so the caller gets the default
        // cancelled result and no list.
        ViewClickUtils.setOnClick(imageView, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                InterestSelectActivity.this.finish();
            }
        });
        InterestSelectBinding confirmBinding = getBinding();
        // Confirm goes through the static confirmSelection accessor into submitSelection.
        ViewClickUtils.setOnClick(confirmBinding != null ? confirmBinding.confirmButton : null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                InterestSelectActivity.confirmSelection(InterestSelectActivity.this);
            }
        });
        InterestSelectBinding gridBinding = getBinding();
        if (gridBinding != null && (recyclerView = gridBinding.recyclerView) != null) {
            // Four columns: getSpanSize returns either 1 or 4, so a full-width row fills all four
            // spans.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // Header rows and items with a category title take the whole row.
                @Override
                public int getSpanSize(int position) {
                    // getOrNull returns null for a position outside the adapter data, and such a
                    // position gets span 1. Example: the seeded header at position 0 gets 4, a tag
                    // with a blank category gets 1, and a tag with a category such as "X" gets 4.
                    TagItem tag = kotlin.collections.CollectionsKt.getOrNull(InterestSelectActivity.getAdapter(InterestSelectActivity.this).getData(), position);
                    if (tag == null || !tag.isHeader()) {
                        String category;
                        if (tag != null) {
                            category = tag.getCategory();
                        } else {
                            category = null;
                        }
                        if (category == null || kotlin.text.StringsKt.isBlank(category)) {
                            return 1;
                        }
                    }
                    return 4;
                }
            });
            recyclerView.setLayoutManager(layoutManager);
        }
        InterestSelectBinding listBinding = getBinding();
        RecyclerView listView = listBinding != null ? listBinding.recyclerView : null;
        if (listView != null) {
            // Attaching the adapter is checked separately, so the adapter is still attached even
            // if the layout-manager step was skipped.
            listView.setAdapter(this.adapter);
        }
        // setNewInstance replaces any earlier data with just this header item, so the first
        // full-width row is present before any categories arrive.
        TagItem tagItem = new TagItem();
        tagItem.setHeader(true);
        this.adapter.setNewInstance(kotlin.collections.CollectionsKt.mutableListOf(new TagItem[]{tagItem}));
        TagPresenter presenter = getPresenter();
        if (presenter != null) {
            // Without a presenter, nothing is loaded and the grid shows only the header item.
            presenter.loadCategories(categories);
        }
    }

    @Override
    protected InterestSelectBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        InterestSelectBinding binding = InterestSelectBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    protected TagPresenter createPresenter() {
        return new TagPresenter();
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Static accessor that lets the anonymous callbacks reach the private adapter.
     */
    public static final TagAdapter getAdapter(InterestSelectActivity interestSelectActivity) {
        return interestSelectActivity.adapter;
    }

    /**
     * Static entry used by the confirm button's handler to reach the private submitSelection.
     */
    public static final void confirmSelection(InterestSelectActivity interestSelectActivity) {
        interestSelectActivity.submitSelection();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null activity does nothing. The non-null selection is sent under "content", and
         * requestCode routes the result back to the given activity.
         */
        public final void launch(Activity activity, int requestCode, List<InterestItem> selected) {
            Intrinsics.checkNotNullParameter(selected, "selected");
            if (activity != null) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivityForResult(activity, InterestSelectActivity.class, requestCode, new kotlin.Pair[]{TuplesKt.to("content", selected)});
            }
        }
    }
}
