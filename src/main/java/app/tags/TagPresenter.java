/*
 * Loads six fixed interest categories one after another and pushes each one as a list to the view.
 * loadCategories starts at index 0. When each request completes, whether it succeeds or fails, a
 * NextCategoryCallback calls loadNext for the following index until the last, so only one request
 * is in flight at a time. Each list is a category row followed by that category's tags. A tag is
 * marked selected when its tagId is among the passed selectedTags.
 */
package app.tags;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tm.qiaoyu.base.BasePresenter;
import com.tm.qiaoyu.entity.InterestItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TagPresenter extends BasePresenter<TagsView> {

    /**
     * index must be within categories. NextCategoryCallback only advances while index is below the
     * last position.
     */
    private final void loadCategory(int index, final List<String> categories, final List<InterestItem> selectedTags) {
        final String category = categories.get(index);
        fetchTags(category, selectedTags, new NextCategoryCallback(index, categories, this, selectedTags));
    }

    /**
     * onDone is the continuation: it is called with null after a successful load and with the
     * throwable on failure.
     */
    private final void fetchTags(final String category, final List<InterestItem> selectedTags, Function1<? super Throwable, Unit> onDone) {
        // The request is built for this one category, and the observable is subscribed at the end
        // of this method.
        io.reactivex.Observable observable = AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().getOfficialTags(category));
        class TagsLoadedCallback extends Lambda implements Function1 {
            TagsLoadedCallback() {
                super(1);
            }

            public final void onTagsLoaded(List<InterestItem> tags) {
                List result = new ArrayList();

                // This row sets category but not header, so ItemTypeProvider gives it type 1 and
                // it renders as the category row.
                TagItem header = new TagItem();
                header.setCategory(category);
                result.add(header);

                String group;
                ArrayList items;
                tagItems:
                {
                    Intrinsics.checkNotNull(tags);
                    Collection tagList = tags;
                    group = category;
                    // Presized to the number of tags returned.
                    items = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagList, 10));
                    Iterator tagIterator = tagList.iterator();

                    while (true) {
                        if (!tagIterator.hasNext()) {
                            break tagItems;
                        }

                        InterestItem tag = (InterestItem) tagIterator.next();
                        TagItem item = new TagItem();
                        item.setTag(tag);
                        item.setGroup(group);
                        boolean selected = false;

                        // A null selectedTags leaves every tag unselected, and an empty one skips
                        // the search. Example: if selectedTags holds tagId 7 and the fetched tags
                        // are 7 and 8, only 7 is marked selected.
                        if (selectedTags != null) {
                            Iterable selectedList = selectedTags;
                            boolean found;

                            if (selectedList instanceof Collection && ((Collection) selectedList).isEmpty()) {
                                found = false;
                            } else {
                                Iterator selectedIterator = selectedList.iterator();

                                while (true) {
                                    if (!selectedIterator.hasNext()) {
                                        found = false;
                                        break;
                                    }

                                    if (((InterestItem) selectedIterator.next()).getTagId() == tag.getTagId()) {
                                        found = true;
                                        break;
                                    }
                                }
                            }

                            if (found) {
                                selected = true;
                            }
                        }

                        item.setSelected(selected);
                        items.add(item);
                    }
                }

                result.addAll(items);
                TagsView view = TagPresenter.this.getView();
                if (view != null) {
                    // The view gets one list per category, in category order. If no view is
                    // attached, nothing is shown, but onDone still runs.
                    view.showTags(result);
                }

                // null signals success to onDone, which starts the next category.
                onDone.invoke(null);
            }

            @Override
            public Object invoke(Object tags) {
                this.onTagsLoaded((List) tags);
                return Unit.INSTANCE;
            }
        }
        Function1 tagsCallback = new TagsLoadedCallback();
        // Both Rx callbacks go through the static bridges below, so a failure reaches onDone with
        // its throwable rather than reaching the tag handler.
        observable.subscribe(
                o -> invokeCallback(tagsCallback, o),
                (io.reactivex.functions.Consumer<Throwable>) e -> invokeErrorCallback(onDone, e)
        );

    }

    /**
     * Adapts an Rx emission to the Kotlin tag callback. A null callback throws.
     */
    private static final void invokeCallback(Function1 callback, Object p0) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p0);
    }

    private static final void invokeErrorCallback(Function1 callback, Throwable error) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(error);
    }

    public final void loadCategories(List<InterestItem> selectedTags) {
        this.loadCategory(0, CollectionsKt.listOf(new String[]{"运动", "食物", "音乐", "电影", "消遣方式", "旅行足迹"}), selectedTags);
    }

    /**
     * Static entry point so NextCategoryCallback can reach the private loadCategory with the same
     * categories and selectedTags.
     */
    public static final void loadNext(TagPresenter presenter, int index, List categories, List selectedTags) {
        presenter.loadCategory(index, categories, selectedTags);
    }
}
