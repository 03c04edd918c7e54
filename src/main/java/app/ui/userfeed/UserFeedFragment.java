/*
 * Lists one user's feed posts page by page and keeps the list in step with app-wide events.
 * initViews reads the user id from the "user" argument set by Companion.newInstance and loads page
 * 0 through UserFeedPresenter. The presenter reports back through showFeeds or showError. The
 * load-more footer advances page before each request, and showError steps it back. The item menu
 * offers deletion with confirmation for the current user's own posts, or a list of report reasons
 * followed by a confirmation for other posts. Subscribed handlers remove feeds of blocked authors
 * and deleted feeds, and update thumb counts.
 */
package app.ui.userfeed;

import org.greenrobot.eventbus.Subscribe;

import event.BlockEvent;
import app.event.CommentEvent;
import app.event.DeleteEvent;
import app.event.ThumbEvent;

import manager.AccountManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import toast.ToastUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserFeedBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseFragment;
import com.tm.qiaoyu.entity.Feed;
import com.tm.qiaoyu.entity.Topic;
import com.tm.qiaoyu.ui.feed.detail.FeedDetailActivity;
import com.tm.qiaoyu.ui.feed.topic.TopicActivity;

import app.feed.FeedAdapter;
import app.feed.UserFeedPresenter;
import app.feed.UserFeedView;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import java.util.Iterator;
import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/**
 * 某个人的帖子列表.
 */
public final class UserFeedFragment extends BaseFragment<UserFeedView, UserFeedPresenter, UserFeedBinding> implements UserFeedView, FeedAdapter.OnFeedActionListener {

    public static final Companion Companion = new Companion(null);

    /**
     * The adapter needs a Context, so it must first be requested while the fragment is attached;
     * checkNotNull throws otherwise. initViews is the first caller.
     */
    private final Lazy<FeedAdapter> adapter = LazyKt.lazy(() -> {
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        return new FeedAdapter(context);
    });
    /**
     * Page index of the last request; 0 is the first page.
     */
    private int page;
    /**
     * Author whose feeds are listed. It is read from the arguments in initViews, and is 0 when
     * there are none.
     */
    private int userId;

    public UserFeedFragment() {
        super(true);
    }

    private final FeedAdapter getAdapter() {
        return adapter.getValue();
    }

    @Override
    protected UserFeedBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        UserFeedBinding binding = UserFeedBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    protected UserFeedPresenter createPresenter() {
        return new UserFeedPresenter();
    }

    @Override
    public void showMessage() {
        Context context = getContext();
        if (context != null) {
            ToastUtils.show$default(context, getString(R.string.message_load_finish), 0, 2, null);
        }
    }

    @Override
    public void openFeedDetail(Feed feed) {
        Intrinsics.checkNotNullParameter(feed, "feed");
        FeedDetailActivity.Companion.open$default(FeedDetailActivity.Companion, getActivity(), feed, false, 4, null);
    }

    @Override
    public void openTopic(Topic topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        TopicActivity.Companion.open$default(TopicActivity.Companion, getContext(), topic, null, false, 12, null);
    }

    @Override
    public void showFeeds(List<Feed> list) {
        Intrinsics.checkNotNullParameter(list, "feeds");
        // A page-0 result replaces the list with a mutable copy; results for later pages are
        // appended.
        if (page == 0) {
            // Page 0 passes a mutable copy to setNewInstance. Later pages are appended.
            getAdapter().setNewInstance(CollectionsKt.toMutableList(list));
        } else {
            getAdapter().addData(list);
        }
        // An empty result marks the end so the footer stops asking for more. A non-empty result
        // completes the current load so that scrolling can trigger the next page.
        if (list.isEmpty()) {
            getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else {
            getAdapter().getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A failed next page steps the page back and lets the footer retry it.
        if (getAdapter().getLoadMoreModule().isLoading()) {
            page--;
            getAdapter().getLoadMoreModule().loadMoreFail();
        }
        onError(error);
    }

    @Override
    public void showItemMenu(Feed feed) {
        Intrinsics.checkNotNullParameter(feed, "item");
        // The menu has a single item whose label depends on whether the feed's author is the
        // current user.
        boolean isSelf = feed.getUserId() == AccountManager.INSTANCE.getCurrentUserId();
        Context context = getContext();
        if (context != null) {
            new MaterialDialog.Builder(context).items(getString(isSelf ? R.string.load_more_tip : R.string.view_delete)).itemsCallback((materialDialog, view, i, charSequence) -> onItemMenuClick(isSelf, this, feed, materialDialog, view, i, charSequence)).show();
        }
    }

    @Subscribe
    public final void onBlockEvent(BlockEvent blockEvent) {
        Intrinsics.checkNotNullParameter(blockEvent, "event");
        int index = 0;
        // Removes the feeds whose author matches the event's user id, going over a copy of the list.
        for (Feed feed : CollectionsKt.toList(getAdapter().getData())) {
            int nextIndex = index + 1;
            // The index is unused apart from this overflow check, which throws only if the counter
            // wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (feed.getUserId() == blockEvent.getUserId()) {
                getAdapter().remove(feed);
            }
            index = nextIndex;
        }
    }

    @Subscribe
    public final void onCommentEvent(CommentEvent commentEvent) {
        Intrinsics.checkNotNullParameter(commentEvent, "event");
        Iterator<Feed> it = getAdapter().getData().iterator();
        if (it.hasNext()) {
            it.next().getId();
        }
    }

    @Subscribe
    public final void onDeleteEvent(DeleteEvent deleteEvent) {
        Intrinsics.checkNotNullParameter(deleteEvent, "event");
        int index = 0;
        // Removes the feed whose id matches the event's id, going over a copy of the list.
        for (Feed feed : CollectionsKt.toList(getAdapter().getData())) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Feed ids are compared with ==, so a match removes that feed from the copy's pass.
            if (feed.getId() == deleteEvent.getId()) {
                getAdapter().remove(feed);
            }
            index = nextIndex;
        }
    }

    @Subscribe
    public final void onThumbEvent(ThumbEvent thumbEvent) {
        Intrinsics.checkNotNullParameter(thumbEvent, "event");
        // Any exception from updateThumb is swallowed, so a failing thumb update never leaves the
        // event handler.
        try {
            getAdapter().updateThumb(thumbEvent.getId(), thumbEvent.getThumb());
        } catch (Exception unused) {
        }
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        // Missing arguments or a missing "user" key give userId 0.
        userId = arguments != null ? arguments.getInt("user", 0) : 0;
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        UserFeedBinding binding = getBinding();
        if (!(binding == null || (recyclerView2 = binding.recyclerView) == null)) {
            // With no item animator, removals from the event handlers and appended pages take
            // effect without animation.
            recyclerView2.setItemAnimator(null);
        }
        UserFeedBinding binding2 = getBinding();
        if (!(binding2 == null || (recyclerView = binding2.recyclerView) == null)) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        UserFeedBinding binding3 = getBinding();
        RecyclerView recyclerView3 = binding3 != null ? binding3.recyclerView : null;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(getAdapter());
        }
        // The footer's load-more callback goes through loadNextPage, which advances page and asks
        // the presenter.
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage(this));
        getAdapter().setOnFeedActionListener(this);
        getAdapter().getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView());
        // The empty_user layout shows when the adapter holds no feeds.
        getAdapter().setEmptyView(R.layout.empty_user);
        UserFeedPresenter presenter = getPresenter();
        if (presenter != null) {
            // The first request always uses page 0, since page has not been changed yet.
            presenter.loadFeeds(page, userId);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the id under "user", the same key initViews reads, and uses the no-argument
         * constructor so the fragment can also be recreated from its arguments.
         */
        public final UserFeedFragment newInstance(int userId) {
            UserFeedFragment instance = new UserFeedFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("user", userId);
            instance.setArguments(bundle);
            return instance;
        }
    }

    /**
     * The clicked position and label are ignored because the menu has only one item; isSelf alone
     * decides the next dialog.
     */
    private static void onItemMenuClick(boolean isSelf, UserFeedFragment userFeedFragment, Feed feed, MaterialDialog materialDialog, View view, int position, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(userFeedFragment, "this$0");
        Intrinsics.checkNotNullParameter(feed, "$item");
        if (isSelf) {
            userFeedFragment.showDeleteDialog(feed.getId());
        } else {
            userFeedFragment.showReportMenu(feed.getId());
        }
    }

    /**
     * The page is advanced before the request; showError steps it back when the request fails.
     */
    private static void loadNextPage(UserFeedFragment userFeedFragment) {
        Intrinsics.checkNotNullParameter(userFeedFragment, "this$0");
        // page is advanced before the request, so a request for page 3 is sent with page already
        // at 3. showError steps it back if the request fails.
        userFeedFragment.page++;
        UserFeedPresenter presenter = userFeedFragment.getPresenter();
        if (presenter != null) {
            presenter.loadFeeds(userFeedFragment.page, userFeedFragment.userId);
        }
    }

    private final void showDeleteDialog(int feedId) {
        Context context = getContext();
        if (context != null) {
            // Confirming calls deleteFeed, which hands the id to the presenter; cancelling does
            // nothing.
            new MaterialDialog.Builder(context).content(R.string.load_more_desc).negativeText(R.string.txt_cancel).positiveText(R.string.confirm).onPositive((materialDialog, dialogAction) -> deleteFeed(this, feedId, materialDialog, dialogAction)).show();
        }
    }

    private static final void deleteFeed(UserFeedFragment userFeedFragment, int feedId, MaterialDialog materialDialog, DialogAction dialogAction) {
        Intrinsics.checkNotNullParameter(userFeedFragment, "this$0");
        Intrinsics.checkNotNullParameter(materialDialog, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(dialogAction, "<anonymous parameter 1>");
        UserFeedPresenter presenter = userFeedFragment.getPresenter();
        if (presenter != null) {
            presenter.deleteFeed(feedId);
        }
    }

    private final void showReportMenu(int feedId) {
        Context context = getContext();
        if (context != null) {
            // The reasons come from the feed_reason string array, and the chosen item's text is
            // carried on as the report reason.
            new MaterialDialog.Builder(context).items(R.array.feed_reason).itemsCallback((materialDialog, view, position, charSequence) -> onReportOptionSelected(this, feedId, materialDialog, view, position, charSequence)).show();
        }
    }

    private final void showReportDialog(String reason, int feedId) {
        Context context = getContext();
        if (context != null) {
            // Confirming sends the feed id and chosen reason through reportFeed to the presenter.
            new MaterialDialog.Builder(context).content(R.string.report_dialog_dec).negativeText(R.string.txt_cancel).positiveText(R.string.confirm).onPositive((materialDialog, dialogAction) -> reportFeed(this, feedId, reason, materialDialog, dialogAction)).show();
        }
    }

    private static final void reportFeed(UserFeedFragment userFeedFragment, int feedId, String reason, MaterialDialog materialDialog, DialogAction dialogAction) {
        Intrinsics.checkNotNullParameter(userFeedFragment, "this$0");
        Intrinsics.checkNotNullParameter(reason, "$reason");
        Intrinsics.checkNotNullParameter(materialDialog, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(dialogAction, "<anonymous parameter 1>");
        UserFeedPresenter presenter = userFeedFragment.getPresenter();
        if (presenter != null) {
            presenter.reportFeed(feedId, reason);
        }
    }

    private static void onReportOptionSelected(UserFeedFragment userFeedFragment, int feedId, MaterialDialog materialDialog, View view, int position, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(userFeedFragment, "this$0");
        // The selected item's label text, not its position, becomes the reason sent with the
        // report.
        userFeedFragment.showReportDialog(charSequence.toString(), feedId);
    }
}
