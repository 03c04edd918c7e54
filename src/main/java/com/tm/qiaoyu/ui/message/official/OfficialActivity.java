/*
 * Lists official messages page by page and opens the item the user taps. initViews wires the
 * RecyclerView, its adapter, pull to refresh and the adapter's load-more trigger, then asks
 * OfficialPresenter for the first page. The presenter answers through the OfficialView callbacks:
 * showItems fills or extends the list, and onError marks the load as failed; both stop the refresh
 * spinner. The pageIndex field is the shared page counter. A refresh resets it to 0, loadNextPage
 * raises it before each request and onError lowers it after a failed next-page load, so showItems
 * can tell a first page from a later one.
 */
package com.tm.qiaoyu.ui.message.official;

import app.binding.ActivityOfficialBinding;
import app.binding.ImageTextBinding;

import helper.ViewClickUtils;

import manager.AnalyticsHolder;

import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.entity.OfficialMessage;
import com.tm.qiaoyu.entity.Topic;
import com.tm.qiaoyu.ui.WebBrowserActivity;
import com.tm.qiaoyu.ui.feed.topic.TopicActivity;

import java.util.Collection;
import java.util.List;

import app.official.OfficialPresenter;
import app.official.OfficialView;
import home.OnRefreshAdapter;

public final class OfficialActivity extends BaseActivity<OfficialView, OfficialPresenter, ActivityOfficialBinding> implements OfficialView, OfficialAdapter.OnItemClickListener {
    public static final Launcher LAUNCHER = new Launcher(null);
    /**
     * One adapter serves the whole activity; showItems replaces or appends to its list rather than
     * creating a new adapter.
     */
    private final OfficialAdapter adapter = new OfficialAdapter();
    /**
     * Page number of the latest request; it starts at 0 and showItems reads it to choose between
     * replacing and appending.
     */
    private int pageIndex;

    @Override
    protected ActivityOfficialBinding createBinding(LayoutInflater layoutInflater) {
        return ActivityOfficialBinding.inflate(layoutInflater);
    }

    @Override
    protected OfficialPresenter createPresenter() {
        return new OfficialPresenter();
    }

    public OfficialActivity() {
        super(false, 1, null);
    }

    /**
     * Static accessors that the local RefreshAction class uses to read and reset the counter.
     */
    public static final int pageIndexOf(OfficialActivity activity) {
        return activity.pageIndex;
    }

    public static final void setPageIndex(OfficialActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
    }

    @Override
    public boolean usesRefresh() {
        return true;
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Starts the activity with no extras; a null context is ignored instead of raising an
         * error.
         */
        public final void start(Context context) {
            if (context != null) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, OfficialActivity.class, new kotlin.Pair[0]);
            }
        }
    }

    @Override
    public void onItemClick(OfficialMessage item) {
        // Type 0 items load a topic by numeric id, and Integer.parseInt throws
        // NumberFormatException if the id is not a number. Type 1 items open the destination in
        // the web browser with the message title. Any other type, or a null item, does nothing.
        if (item != null && item.getType() == 0) {
            OfficialPresenter presenter = getPresenter();
            if (presenter != null) {
                presenter.loadTopic(Integer.parseInt(item.getTopicId()));
                return;
            }
            return;
        }
        if (item != null && item.getType() == 1) {
            WebBrowserActivity.Companion.open(this, item.getTitle(), item.getDestination());
        }
    }

    @Override
    public void openTopic(Topic topic) {
        // View callback that opens TopicActivity for a topic the presenter has delivered.
        TopicActivity.Companion.open$default(TopicActivity.Companion, this, topic, null, false, 12, null);
    }

    @Override
    public void showItems(List<OfficialMessage> data) {
        SwipeRefreshLayout swipeRefreshLayout;
        // pageIndex is 0 after initViews or a refresh. For example, a refresh after pages 0 to 2
        // were shown sets it to 0, so all three pages are replaced by the new first page.
        if (this.pageIndex == 0) {
            // The first page replaces the list and remembers the newest message time.
            this.adapter.setList(kotlin.collections.CollectionsKt.toMutableList((Collection) data));
            if (!data.isEmpty()) {
                // An empty first page leaves the stored time unchanged.
                AnalyticsHolder.INSTANCE.putValue("last.official", data.get(0).getCreateTime());
            }
        } else {
            this.adapter.addData((Collection) data);
        }
        // An empty page, first or later, ends load-more so the end-of-list trigger stops; a
        // non-empty page completes the current load and lets the next trigger fire.
        if (data.isEmpty()) {
            this.adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            this.adapter.getLoadMoreModule().loadMoreComplete();
        }
        ActivityOfficialBinding binding = getBinding();
        if (binding == null || (swipeRefreshLayout = binding.refreshLayout) == null) {
            return;
        }
        // Turns off the spinner started in initViews or by a pull.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        // A failed load also stops the spinner, so it does not keep spinning after the error. A
        // failed next page steps the counter back, so a retry asks for the same page.
        if (this.adapter.getLoadMoreModule().isLoading()) {
            // Example: loadNextPage raised the counter from 1 to 2 and the request fails, so it
            // goes back to 1 and the next trigger asks for page 2 again.
            this.pageIndex--;
        }
        // loadMoreFail is called for every error, including a failed first load or refresh.
        this.adapter.getLoadMoreModule().loadMoreFail();
        ActivityOfficialBinding binding = getBinding();
        SwipeRefreshLayout swipeRefreshLayout = binding != null ? binding.refreshLayout : null;
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void initViews() {
        ImageTextBinding header;
        ImageView iconImage;
        ImageTextBinding header2;
        SwipeRefreshLayout swipeRefreshLayout;
        ImageTextBinding header3;
        // Each view comes from a fresh getBinding call and is skipped when the binding or the view
        // is null.
        ActivityOfficialBinding binding = getBinding();
        TextView textView = null;
        if (binding != null && (header3 = binding.header) != null) {
            textView = header3.labelText;
        }
        if (textView != null) {
            // The header text formats the official_account string resource with one argument.
            textView.setText(getString(R.string.official_account, "示例"));
        }
        ActivityOfficialBinding binding2 = getBinding();
        if (binding2 != null && (header2 = binding2.header) != null && (iconImage = header2.iconImage) != null) {
            // Tapping the header icon finishes the activity.
            final class BackAction extends Lambda implements Function0 {
                public final void close() {
                    OfficialActivity.this.finish();
                }

                @Override
                public Object invoke() {
                    close();
                    return Unit.INSTANCE;
                }

                BackAction() {
                    super(0);
                }
            }
            ViewClickUtils.setOnClick(iconImage, new BackAction());
        }
        ActivityOfficialBinding binding3 = getBinding();
        RecyclerView recyclerView = binding3 != null ? binding3.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        // Taps on list items come back to this activity's onItemClick.
        this.adapter.setListener(this);
        ActivityOfficialBinding binding4 = getBinding();
        RecyclerView recyclerView2 = binding4 != null ? binding4.recyclerView : null;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.adapter);
        }
        // The adapter shows this layout while its list is empty, for example after an empty first
        // page.
        this.adapter.setEmptyView(R.layout.empty_binder);
        // Loads the next page when the list reaches its end.
        OfficialActivity activity = this;
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage(activity));
        ActivityOfficialBinding binding5 = getBinding();
        SwipeRefreshLayout swipeRefreshLayout2 = binding5 != null ? binding5.refreshLayout : null;
        if (swipeRefreshLayout2 != null) {
            // The spinner is shown before the first request and turned off by showItems or
            // onError.
            swipeRefreshLayout2.setRefreshing(true);
        }
        ActivityOfficialBinding binding6 = getBinding();
        if (binding6 != null && (swipeRefreshLayout = binding6.refreshLayout) != null) {
            // Pull to refresh starts again from the first page.
            final class RefreshAction extends Lambda implements Function0 {
                public final void refresh() {
                    OfficialActivity.setPageIndex(OfficialActivity.this, 0);
                    OfficialPresenter presenter = OfficialActivity.this.getPresenter();
                    if (presenter != null) {
                        presenter.loadMessages(OfficialActivity.pageIndexOf(OfficialActivity.this));
                    }
                }

                @Override
                public Object invoke() {
                    refresh();
                    return Unit.INSTANCE;
                }

                RefreshAction() {
                    super(0);
                }
            }
            RefreshAction refreshAction = new RefreshAction();
            // The function object reaches the layout as its refresh listener through
            // OnRefreshAdapter.
            swipeRefreshLayout.setOnRefreshListener(new OnRefreshAdapter(refreshAction));
        }
        OfficialPresenter presenter = getPresenter();
        if (presenter != null) {
            // The initial load uses the counter's starting value, which is 0 on a new activity.
            presenter.loadMessages(this.pageIndex);
        }
    }

    /**
     * The counter is raised before the request (and stepped back by onError when it fails). After
     * the first page (0), two end-of-list triggers ask for pages 1 and 2; a pull to refresh goes
     * back to 0.
     */
    private static final void loadNextPage(OfficialActivity activity) {
        // The counter is raised first, so the request carries the new page number; with no
        // presenter it still moves up, though nothing is requested.
        activity.pageIndex++;
        OfficialPresenter officialPresenter = activity.getPresenter();
        if (officialPresenter != null) {
            officialPresenter.loadMessages(activity.pageIndex);
        }
    }
}
