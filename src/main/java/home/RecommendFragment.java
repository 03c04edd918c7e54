/*
 * Shows a paged, pull-to-refresh list of user cards and keeps it in step with the presenter and
 * with app-wide bus events. initView reads the list type from the arguments, builds the
 * UserCardAdapter, wires load-more and refresh to RecommendPresenter.loadUsers, and requests the
 * first page. The presenter answers through showUsers, showError or onError. pageIndex is the
 * shared cursor: refresh, filter and navigation events reset it to 0, load-more advances it, and a
 * failed load-more moves it back. Block and greeting events edit single rows in place, and list
 * type 3 also drives the shared video player across visibility, pause and destroy.
 */
package home;

import databinding.FragmentRecommendBinding;

import helper.PermissionSettingsHelper;
import helper.ViewClickUtils;
import helper.ViewHelpersKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.BlockEvent;
import event.FilterFinishEvent;
import event.LocationPermissionEvent;
import event.SayHiEvent;
import event.UserNavigationClickEvent;

import manager.PermissionUtils;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import toast.ToastUtils;

import video.VideoPlayerManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.tm.qiaoyu.base.BaseFragment;
import com.tm.qiaoyu.entity.User;
import com.tm.qiaoyu.ui.home.user.UserActivity;
import com.tm.qiaoyu.view.AppCommonButton;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RecommendFragment extends BaseFragment<RecommendView, RecommendPresenter, FragmentRecommendBinding> implements RecommendView, UserCardAdapter.UserClickListener {
    /**
     * Singleton holder for newInstance, built through the marker constructor with null.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Created in initView. Every use null-checks it, so a callback that arrives before initView
     * leaves the list alone.
     */
    private UserCardAdapter adapter;
    /**
     * Zero-based page last requested. Zero means the next showUsers replaces the list; any higher
     * value means it appends.
     */
    private int pageIndex;
    /**
     * Passed to the presenter and used as the adapter mode. initView overwrites this default with
     * the "type" argument. Type 3 is the only one that also controls video playback.
     */
    private int listType = 1;

    public RecommendFragment() {
        super(true);
    }
    
    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter();
    }
    
    @Override
    protected FragmentRecommendBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRecommendBinding.inflate(inflater, container, false);
    }
    
    /**
     * Row taps from UserCardAdapter arrive here and open the profile screen for that user; the
     * view argument is not used.
     */
    @Override
    public void onUserClick(User user, View view) {
        UserActivity.Companion.start(getContext(), user);
    }

    /**
     * Presenter callback for one page. A null list leaves the data untouched and only stops the
     * refresh spinner, which is stopped on every path.
     */
    @Override
    public void showUsers(List<? extends User> list) {
        if (list != null) {
            FragmentRecommendBinding binding = getViewBinding();
            LinearLayout emptyLayout = binding != null ? binding.emptyLayout : null;
            if (emptyLayout != null) {
                ViewHelpersKt.hideView$default(emptyLayout, false, 1, null);
            }
            FragmentRecommendBinding binding2 = getViewBinding();
            RecyclerView recyclerView = binding2 != null ? binding2.recyclerView : null;
            if (recyclerView != null) {
                ViewHelpersKt.showView(recyclerView);
            }
            // Page 0 is a fresh load (first load, refresh, filter or navigation): the list scrolls
            // to the top, a mutable copy of the page replaces the data, and the layout animation
            // replays. Later pages are appended below the existing rows.
            if (this.pageIndex == 0) {
                FragmentRecommendBinding binding3 = getViewBinding();
                RecyclerView recyclerView2 = binding3 != null ? binding3.recyclerView : null;
                if (recyclerView2 != null) {
                    recyclerView2.scrollToPosition(0);
                }
                UserCardAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.setNewData(CollectionsKt.toMutableList(list));
                }
                FragmentRecommendBinding binding4 = getViewBinding();
                RecyclerView recyclerView3 = binding4 != null ? binding4.recyclerView : null;
                if (recyclerView3 != null) {
                    recyclerView3.startLayoutAnimation();
                }
            } else {
                UserCardAdapter adapter2 = this.adapter;
                if (adapter2 != null) {
                    adapter2.addData(list);
                }
            }
            // An empty page marks the end of the data through loadMoreEnd(false), so the footer
            // stops asking for more until a fresh load. A non-empty page only ends the loading
            // state, so scrolling down can request the next page. For example, if page 3 comes
            // back empty, paging stops at page 3.
            if (list.isEmpty()) {
                UserCardAdapter adapter3 = this.adapter;
                BaseLoadMoreModule loadMoreModule = adapter3 != null ? adapter3.getLoadMoreModule() : null;
                if (loadMoreModule != null) {
                    loadMoreModule.loadMoreEnd(false);
                }
            } else {
                UserCardAdapter adapter4 = this.adapter;
                BaseLoadMoreModule loadMoreModule2 = adapter4 != null ? adapter4.getLoadMoreModule() : null;
                if (loadMoreModule2 != null) {
                    loadMoreModule2.loadMoreComplete();
                }
            }
        }
        // This runs even when list is null, so a refresh started by the gesture, by navigation or
        // by initView never stays spinning.
        FragmentRecommendBinding binding5 = getViewBinding();
        SwipeRefreshLayout swipeRefreshLayout = binding5 != null ? binding5.refreshLayout : null;
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Shows the empty state with a retry button whose behaviour depends on whether location
     * services are on. reason must not be null, because the switch below dereferences it.
     */
    @Override
    public void showError(PermissionUtils.PermissionReason reason) {
        FragmentRecommendBinding binding = getViewBinding();
        SwipeRefreshLayout swipeRefreshLayout = binding != null ? binding.refreshLayout : null;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        FragmentRecommendBinding binding2 = getViewBinding();
        LinearLayout emptyLayout = binding2 != null ? binding2.emptyLayout : null;
        if (emptyLayout != null) {
            ViewHelpersKt.showView(emptyLayout);
        }
        FragmentRecommendBinding binding3 = getViewBinding();
        RecyclerView recyclerView = binding3 != null ? binding3.recyclerView : null;
        if (recyclerView != null) {
            ViewHelpersKt.hideView$default(recyclerView, false, 1, null);
        }
        FragmentRecommendBinding binding4 = getViewBinding();
        AppCommonButton appCommonButton = binding4 != null ? binding4.actionButton : null;
        if (appCommonButton != null) {
            ViewClickUtils.onClick(appCommonButton, new Function0<Unit>() {
                @Override 
                public Unit invoke() {
                    // With location services off, asking for permission cannot help, so the button
                    // only opens the system settings and returns.
                    if (getContext() != null && !PermissionUtils.isLocationEnabled(getContext())) {
                        Context settingsContext = getContext();
                        if (settingsContext != null) {
                            PermissionSettingsHelper.openSettings$default(settingsContext, null, null, null, 7, null);
                        }
                        
                        return Unit.INSTANCE;
                    }
                    
                    // Otherwise the button asks for location permission through
                    // checkFragmentPermission with the rationale text below. The action passed to
                    // it hides the empty state and reloads the current page without resetting
                    // pageIndex.
                    ViewHelpersKt.checkFragmentPermission(RecommendFragment.this, 1,
                                           "获取附近的人需要你的位置权限", null, new Function0<Unit>() {
                        @Override 
                        public Unit invoke() {
                            FragmentRecommendBinding binding = getViewBinding();
                            LinearLayout emptyLayout = binding != null ? binding.emptyLayout : null;
                            if (emptyLayout != null) {
                                ViewHelpersKt.hideView$default(emptyLayout, false, 1, null);
                            }
                            
                            RecommendPresenter presenter = getPresenter();
                            if (presenter != null) {
                                presenter.loadUsers(pageIndex, listType);
                            }
                            
                            // Posts code 0, which onLocationPermissionEvent ignores, so this
                            // fragment does not load a second time for the same permission flow.
                            EventBus.getDefault().post(new LocationPermissionEvent(0));
                            return Unit.INSTANCE;
                        }
                    }, 4, null);
                    return Unit.INSTANCE;
                }
            });
        }
        
        // The empty state shown above is then adjusted per reason; any other reason leaves it
        // visible.
        switch (reason) {
            // NO_SERVICE with rows already loaded shows the list again, so the earlier results
            // stay on screen instead of the empty state. With no rows, the empty state stays.
            case NO_SERVICE: {
                UserCardAdapter adapter = this.adapter;
                Collection data = adapter != null ? adapter.getData() : null;
                if (data != null && !data.isEmpty()) {
                    FragmentRecommendBinding binding5 = getViewBinding();
                    emptyLayout = binding5 != null ? binding5.emptyLayout : null;
                    if (emptyLayout != null) {
                        ViewHelpersKt.hideView$default(emptyLayout, false, 1, null);
                    }
                    
                    FragmentRecommendBinding binding6 = getViewBinding();
                    recyclerView = binding6 != null ? binding6.recyclerView : null;
                    if (recyclerView != null) {
                        ViewHelpersKt.showView(recyclerView);
                    }
                }
                
                break;
            }
                
            // NO_KNOW hides the empty state and shows a retry toast. The list was hidden above, so
            // neither the empty state nor the list is visible afterwards.
            case NO_KNOW: {
                FragmentRecommendBinding binding7 = getViewBinding();
                emptyLayout = binding7 != null ? binding7.emptyLayout : null;
                if (emptyLayout != null) {
                    ViewHelpersKt.hideView$default(emptyLayout, false, 1, null);
                }
                
                Context context = getContext();
                if (context != null) {
                    ToastUtils.show(context, "获取不到位置信息，请重试", 1);
                    return;
                }
                
                break;
            }
                
            default:
                break;
        }
    }

    /**
     * Removes the blocked user's row. Rows are matched by id with a linear scan, and index becomes
     * -1 when no row matches, in which case nothing changes. Only the first row with that id is
     * removed.
     */
    @Subscribe
    public final void onBlockEvent(BlockEvent event) {
        UserCardAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            List<User> allData = currentAdapter.getData();
            int index = 0;
            Iterator<User> it = allData.iterator();
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (event.getUserId() == it.next().getId()) {
                    break;
                } else {
                    index += 1;
                }
            }
            if (index >= 0) {
                // When the matched row is the only one, the data is reset through setNewData(null)
                // instead of removeAt. With two or more rows, only the matching row is removed.
                if (allData.size() == 1) {
                    currentAdapter.setNewData(null);
                } else {
                    currentAdapter.removeAt(index);
                }
            }
        }
    }

    /**
     * Type 3 also releases the shared video player manager; the player is stopped for every list
     * type.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.listType == 3) {
            VideoPlayerManager.release();
        }
        VideoPlayerManager.getPlayer().stop(true);
    }

    /**
     * Handles a request failure. If the footer was loading a next page, stepping pageIndex back
     * keeps it on the last page that succeeded.
     */
    @Override
    public void onError(Throwable error) {
        super.onError(error);
        // A failed next page steps the page back and lets the footer retry it.
        if (this.adapter != null && this.adapter.getLoadMoreModule().isLoading()) {
            // Example: page 2 fails, so pageIndex returns to 1. The footer's retry fires the
            // load-more listener, which advances it to 2 again and requests the same page.
            this.pageIndex--;
            this.adapter.getLoadMoreModule().loadMoreFail();
        }
        // The spinner is cleared whether or not a load-more was pending.
        FragmentRecommendBinding binding = getViewBinding();
        SwipeRefreshLayout swipeRefreshLayout = binding != null ? binding.refreshLayout : null;
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Filter changes reload from page 0 only when isLoadEnabled() allows it. Unlike navigation, no
     * refresh spinner is shown. showUsers replaces the list because pageIndex is 0.
     */
    @Subscribe
    public final void onFilterFinishEvent(FilterFinishEvent event) {
        if (isLoadEnabled()) {
            this.pageIndex = 0;
            RecommendPresenter presenter = getPresenter();
            if (presenter != null) {
                presenter.loadUsers(this.pageIndex, this.listType);
            }
        }
    }

    /**
     * Reloads the current page only while the empty state is visible and the event code is
     * non-zero. Code 0 comes from this class's own permission action, which has already loaded.
     * Exceptions thrown here are caught and ignored.
     */
    @Subscribe
    public final void onLocationPermissionEvent(LocationPermissionEvent event) {
        try {
            FragmentRecommendBinding binding = getViewBinding();
            LinearLayout emptyLayout = binding != null ? binding.emptyLayout : null;
            if (emptyLayout != null && ViewHelpersKt.isVisible(emptyLayout) && event.getCode() != 0) {
                RecommendPresenter presenter = getPresenter();
                if (presenter != null) {
                    presenter.loadUsers(this.pageIndex, this.listType);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Pauses video only for type 3 while it is playing, then stops the player for every type, so
     * leaving the screen always halts playback.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.listType == 3 && VideoPlayerManager.getPlayer().isPlaying()) {
            ViewHelpersKt.logInfo(this, "推荐列表onPause了", null, 2, null);
            VideoPlayerManager.pause();
        }
        VideoPlayerManager.getPlayer().stop(true);
    }

    /**
     * Marks a greeted user's row as accosted so that its action button becomes the chat entry. The
     * work is handed to runOnMainThread because it changes adapter data and notifies the
     * RecyclerView.
     */
    @Subscribe
    public final void onSayHiEvent(SayHiEvent event) {
        ViewHelpersKt.runOnMainThread$default(null, new Function0<Unit>() {
            @Override 
            public Unit invoke() {
                UserCardAdapter currentAdapter = adapter;
                // index stays -1 if the adapter or its data is missing, or if no row has the
                // event's user id.
                int index = -1;
                
                if (currentAdapter != null) {
                    List<User> allData = currentAdapter.getData();
                    if (allData != null) {
                        index = 0;
                        Iterator<User> it = allData.iterator();
                        
                        while (true) {
                            if (!it.hasNext()) {
                                index = -1;
                                break;
                            }
                            
                            if (event.getUserId() == it.next().getId()) {
                                break;
                            }
                            
                            index++;
                        }
                    }
                }
                
                if (index >= 0) {
                    User dataItem;
                    UserCardAdapter currentAdapter2 = adapter;
                    List<User> items;
                    // The data is read again to get the item at the index found above; both reads
                    // happen in the same main-thread task.
                    if (currentAdapter2 != null && (items = currentAdapter2.getData()) != null) {
                        dataItem = items.get(index);
                    } else {
                        dataItem = null;
                    }
                    
                    if (dataItem != null) {
                        // Setting accost to TRUE and then calling notifyItemChanged makes
                        // UserCardAdapter.convert rebind that row. Its button label and background
                        // then switch to the accosted style, and the next tap opens the chat.
                        dataItem.setAccost(Boolean.TRUE);
                    }
                    
                    RecyclerView.Adapter<?> updateAdapter = adapter;
                    if (updateAdapter != null) {
                        updateAdapter.notifyItemChanged(index);
                    }
                }
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    /**
     * A navigation tap reloads from page 0 with the spinner shown, but only when
     * isNavigationEnabled() allows it.
     */
    @Subscribe
    public final void onUserNavigationClickEvent(UserNavigationClickEvent event) {
        if (isNavigationEnabled()) {
            FragmentRecommendBinding binding = getViewBinding();
            SwipeRefreshLayout swipeRefreshLayout = binding != null ? binding.refreshLayout : null;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
            }
            
            this.pageIndex = 0;
            RecommendPresenter presenter = getPresenter();
            if (presenter != null) {
                presenter.loadUsers(this.pageIndex, this.listType);
            }
        }
    }
    
    /**
     * Builds the list and issues the first request. The adapter must exist before the load-more
     * listener is attached to its module. Both listeners are wired before the initial loadUsers.
     */
    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 for a missing key. A fragment with arguments but no "type"
        // therefore gets 0, and one with no arguments also gets 0, not the field default of 1.
        this.listType = arguments != null ? arguments.getInt("type") : 0;
        
        VideoPlayerManager.getPlayer().stop(true);
        // The list type doubles as the adapter mode; 3 selects its alternative info line.
        UserCardAdapter cardAdapter = new UserCardAdapter(this.getContext(), this.listType);
        this.adapter = cardAdapter;
        cardAdapter.setClickListener(this);
        FragmentRecommendBinding binding2 = this.getViewBinding();
        RecyclerView listView = binding2 != null ? binding2.recyclerView : null;
        if (listView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
            listView.setLayoutManager(layoutManager);
        }
        
        binding2 = this.getViewBinding();
        RecyclerView adapterListView = binding2 != null ? binding2.recyclerView : null;
        if (adapterListView != null) {
            adapterListView.setAdapter(this.adapter);
        }
        
        UserCardAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            BaseLoadMoreModule loadMoreModule = currentAdapter.getLoadMoreModule();
            if (loadMoreModule != null) {
                // Load-more advances the page before requesting it. onError steps it back if that
                // request fails, and showUsers appends the result because pageIndex is then above
                // 0.
                loadMoreModule.setOnLoadMoreListener(() -> {
                    this.pageIndex++;
                    RecommendPresenter presenter = this.getPresenter();
                    if (presenter != null) {
                        presenter.loadUsers(this.pageIndex, this.listType);
                    }
                });
            }
        }
        
        binding2 = this.getViewBinding();
        SwipeRefreshLayout refreshView = binding2 != null ? binding2.refreshLayout : null;
        if (refreshView != null) {
            // The spinner is switched on for the initial load and switched off again by showUsers,
            // showError or onError.
            refreshView.setRefreshing(true);
        }
        
        binding2 = this.getViewBinding();
        if (binding2 != null) {
            SwipeRefreshLayout refreshLayout = binding2.refreshLayout;
            if (refreshLayout != null) {
                // Pull-to-refresh resets to page 0, so showUsers replaces the list instead of
                // appending.
                Function0<Unit> refreshAction = new Function0<Unit>() {
                    @Override 
                    public Unit invoke() {
                        pageIndex = 0;
                        RecommendPresenter presenter = getPresenter();
                        if (presenter != null) {
                            presenter.loadUsers(pageIndex, listType);
                        }
                        return Unit.INSTANCE;
                    }
                };
                refreshLayout.setOnRefreshListener(new OnRefreshAdapter(refreshAction));
            }
        }
        
        // The first request uses the current pageIndex, which is 0 on a new instance.
        RecommendPresenter presenter = this.getPresenter();
        if (presenter != null) {
            presenter.loadUsers(this.pageIndex, this.listType);
        }
        
    }
    

    /**
     * When the page becomes visible, type 3 restarts playback by stopping and then playing. When
     * it becomes hidden, a playing type 3 video is paused, and the player is stopped for any type.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (this.listType == 3) {
                ViewHelpersKt.logInfo(this, "用户可见推荐列表了", null, 2, null);
                VideoPlayerManager.getPlayer().stop(true);
                VideoPlayerManager.play();
            }
        } else {
            if (this.listType == 3) {
                ViewHelpersKt.logInfo(this, "用户看不见推荐列表了", null, 2, null);
                if (VideoPlayerManager.getPlayer().isPlaying()) {
                    ViewHelpersKt.logInfo(this, "当前视频正在播放", null, 2, null);
                    VideoPlayerManager.pause();
                }
            }
        
            VideoPlayerManager.getPlayer().stop(true);
        }
    }

    /**
     * Factory holder; the marker constructor only chains to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores type under the "type" key that initView reads back into listType.
         */
        public final RecommendFragment newInstance(int type) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            RecommendFragment fragment = new RecommendFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
