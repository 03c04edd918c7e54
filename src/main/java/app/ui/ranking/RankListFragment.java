/*
 * Shows one week of a ranking for a given family, room and search type. initViews attaches the
 * list adapter and calls loadRankData, which sends the stored scope fields to getHonorRank. From
 * the response, the current user's entry fills the header through bindCurrentUser, and the first
 * three entries fill the podium views through bindTopThree. Entries from index 3 onward go to the
 * RankAdapter list. Only the four-argument constructor sets the scope, and the no-argument
 * constructor leaves searchType and week at 0 and both ids null.
 */
package app.ui.ranking;

import app.api.ServiceLocator;
import app.binding.RankListBinding;
import app.helper.AppHelpersKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tm.qiaoyu.base.BaseFragment;
import com.tm.qiaoyu.entity.RankUser;
import com.tm.qiaoyu.view.dialog.top.TopPersonView;
import com.tm.qiaoyu.view.user.SexAgeView;

import java.util.List;

/**
 * 本周榜单/上周榜单页.
 */
public final class RankListFragment extends BaseFragment<Object, Void, RankListBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Created on the first getAdapter call, which happens in initViews before any response
     * arrives, so the response handler always reuses the instance the RecyclerView already holds.
     */
    private Lazy<RankAdapter> adapter = LazyKt.lazy(RankListFragment::createAdapter);
    private int searchType;
    private int week;
    /**
     * familyId and roomId may be null; they are passed to the request unchanged.
     */
    private Integer familyId;
    private String roomId;

    public RankListFragment() {
    }

    /** A page of the ranking: family_id, room_id, search_type and week (0 this week, 1 last week). */
    public RankListFragment(Integer familyId, String roomId, int searchType, int week) {
        this.familyId = familyId;
        this.roomId = roomId;
        this.searchType = searchType;
        this.week = week;
    }

    private static final RankAdapter createAdapter() {
        return new RankAdapter();
    }

    private final RankAdapter getAdapter() {
        return adapter.getValue();
    }

    /**
     * 加载排行榜数据.
     */
    private final void loadRankData() {
        // The request sends familyId, roomId, searchType and week as stored in the fields, with a
        // fixed 1 as the last argument.
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().getHonorRank(familyId, roomId, searchType, week, 1))
                .subscribe(
                        result -> {
                            // A null result is ignored, and the header, podium and list keep
                            // whatever they showed before.
                            if (result != null) {
                                setRankList(this, result.getRankList());
                                setCurrentUser(this, result.getCurrentUser());
                                // Only lists longer than three reach the adapter. For example, a
                                // list of 5 puts entries 3 and 4 in the adapter. With three or
                                // fewer entries the adapter is not touched and keeps its previous
                                // data.
                                if (result.getRankList().size() > 3) {
                                    // subList is a view of the response list, so toMutableList
                                    // copies it into a list the adapter can hold and change by
                                    // itself.
                                    getAdapter().setNewInstance(CollectionsKt.toMutableList(result.getRankList().subList(3, result.getRankList().size())));
                                }
                            }
                        },
                        throwable -> {
                            // checkNotNull throws if the error callback receives a null throwable;
                            // otherwise the error goes to the base fragment's onError.
                            Intrinsics.checkNotNull(throwable);
                            onError(throwable);
                        }
                );
    }

    /**
     * 显示个人榜单
     */
    private final void bindCurrentUser(RankUser richUser) {
        ConstraintLayout constraintLayout;
        TextView textView;
        RoundedImageView roundedImageView;
        TextView textView2;
        SexAgeView sexAgeView;
        TextView textView3;
        // Every view write below first re-reads the binding and checks it and the view for null,
        // so nothing is drawn once the binding is gone.
        RankListBinding binding = getBinding();
        if (!(binding == null || (constraintLayout = binding.headerLayout) == null)) {
            AppHelpersKt.showView(constraintLayout);
        }
        RankListBinding binding2 = getBinding();
        if (!(binding2 == null || (textView = binding2.userRankText) == null)) {
            // A rank of 0 is shown as "-" instead of a number.
            textView.setText(richUser.getRank() != 0 ? String.valueOf(richUser.getRank()) : "-");
        }
        RankListBinding binding3 = getBinding();
        if (!(binding3 == null || (roundedImageView = binding3.avatarImage) == null)) {
            AppHelpersKt.loadCdnImage$default(roundedImageView, richUser.getAvatar(), true, false, false, false, 28, null);
        }
        RankListBinding binding4 = getBinding();
        if (!(binding4 == null || (textView2 = binding4.userNicknameText) == null)) {
            textView2.setText(richUser.getNick());
        }
        RankListBinding binding5 = getBinding();
        if (!(binding5 == null || (sexAgeView = binding5.ufTextView) == null)) {
            sexAgeView.setUser(richUser);
        }
        RankListBinding binding6 = getBinding();
        if (binding6 == null || (textView3 = binding6.userScoreText) == null) {
            return;
        }
        // The header uses the entity's own getScoreText, not the "W" formatting that RankAdapter
        // applies to list rows.
        textView3.setText(richUser.getScoreText());
    }

    /**
     * 显示榜单前3
     */
    private final void bindTopThree(List<RankUser> list) {
        TopPersonView topPersonView;
        TopPersonView topPersonView2;
        TopPersonView topPersonView3;
        // Index 0 goes to onePersonLayout, 1 to twoPersonLayout and 2 to threePersonLayout. Later
        // entries are ignored. A list shorter than three leaves the remaining podium views as they
        // were.
        int index = 0;
        for (RankUser user : list) {
            int nextIndex = index + 1;
            // The index only turns negative after an int overflow, in which case
            // throwIndexOverflow throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        RankListBinding binding = getBinding();
                        if (!(binding == null || (topPersonView = binding.threePersonLayout) == null)) {
                            topPersonView.setRichUser(user);
                        }
                    }
                } else {
                    RankListBinding binding2 = getBinding();
                    if (!(binding2 == null || (topPersonView2 = binding2.twoPersonLayout) == null)) {
                        topPersonView2.setRichUser(user);
                    }
                }
            } else {
                RankListBinding binding3 = getBinding();
                if (!(binding3 == null || (topPersonView3 = binding3.onePersonLayout) == null)) {
                    topPersonView3.setRichUser(user);
                }
            }
            index = nextIndex;
        }
    }

    @Override
    protected RankListBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // The layout is inflated without attaching it to the parent; the base fragment places the
        // returned root view.
        RankListBinding binding = RankListBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    protected Void createPresenter() {
        // No presenter: the data is requested directly in loadRankData.
        return null;
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        RankListBinding binding = getBinding();
        if (!(binding == null || (recyclerView2 = binding.recyclerView) == null)) {
            // The layout manager is set before the adapter, so the list can lay out rows as soon
            // as data arrives.
            recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        RankListBinding binding2 = getBinding();
        if (!(binding2 == null || (recyclerView = binding2.recyclerView) == null)) {
            recyclerView.setAdapter(getAdapter());
        }
        // Each call to initViews sends a new request.
        loadRankData();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static forwarder to bindCurrentUser, called from the response lambda.
     */
    private static void setCurrentUser(RankListFragment rankListFragment, RankUser richUser) {
        rankListFragment.bindCurrentUser(richUser);
    }

    /**
     * Static forwarder to bindTopThree; the raw List is passed on as a List of RankUser.
     */
    private static void setRankList(RankListFragment rankListFragment, List list) {
        rankListFragment.bindTopThree(list);
    }
}
