package app.tags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.tm.qiaoyu.entity.InterestItem;

import app.helper.AppHelpersKt;

import java.util.List;

/**
 * Continuation after each category load. error is null after a success and set after a failure.
 */
final class NextCategoryCallback extends Lambda implements Function1 {
    final int index;
    final List<String> categories;
    final TagPresenter presenter;
    final List<InterestItem> selectedTags;

    NextCategoryCallback(int index, List<String> categories, TagPresenter presenter, List<InterestItem> selectedTags) {
        super(1);
        this.index = index;
        this.categories = categories;
        this.presenter = presenter;
        this.selectedTags = selectedTags;
    }

    public final void onCategoryDone(Throwable error) {
        // At the last index (5 for the six categories), an error is reported and showLoadFailed
        // is called. Before that, it always loads index + 1, so errors from earlier categories are
        // never reported.
        if (this.index == this.categories.size() - 1) {
            if (error != null) {
                AppHelpersKt.handleError(this.presenter, error, null, 2, null);

                TagsView view = this.presenter.getView();
                if (view != null) {
                    view.showLoadFailed();
                }
            }
        } else {
            TagPresenter.loadNext(presenter, this.index + 1, this.categories, this.selectedTags);
        }
    }

    @Override
    public Object invoke(Object p1) {
        onCategoryDone((Throwable) p1);
        return Unit.INSTANCE;
    }
}
