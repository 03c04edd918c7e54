/*
 * Hosts two RankListFragment pages for the same scope in a ViewPager: week 0 at position 0 under
 * the tab "本周", and week 1 at position 1 under "上周". A SegmentTabLayout is kept in step in both
 * directions. Selecting a page sets the current tab, and selecting a tab moves the pager through
 * switchPage. initViews creates both page fragments through their Lazy holders when it builds the
 * pager adapter.
 */
package app.ui.ranking;

import app.binding.ViewPagerTabBinding;

import com.flyco.tablayout.listener.OnTabSelectListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.adapter.FragmentArrayPagerAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.flyco.tablayout.SegmentTabLayout;
import com.tm.qiaoyu.base.BaseFragment;

/**
 * 排行榜页面（包含本周和上周排行榜tab）.
 */
public final class RankTabFragment extends BaseFragment<Object, Void, ViewPagerTabBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * Each Lazy builds its fragment once per RankTabFragment instance, so a repeated initViews
     * hands the same page fragments to the new pager adapter.
     */
    private final Lazy<RankListFragment> lastWeekFragment = LazyKt.lazy(this::createLastWeekFragment);
    private final Lazy<RankListFragment> thisWeekFragment = LazyKt.lazy(this::createThisWeekFragment);
    /**
     * The no-argument constructor leaves searchType at 0 and both ids null, and those values are
     * passed on to both pages.
     */
    private int searchType;
    private Integer familyId;
    private String roomId;

    public RankTabFragment() {
    }

    /** The 豪气榜 of a scope: search_type, and the family or room (null for none). */
    public RankTabFragment(int searchType, Integer familyId, String roomId) {
        this.searchType = searchType;
        this.familyId = familyId;
        this.roomId = roomId;
    }

    private RankListFragment createThisWeekFragment() {
        // Week 0 is this week's ranking and matches the first tab label.
        return new RankListFragment(familyId, roomId, searchType, 0);
    }

    private RankListFragment createLastWeekFragment() {
        // Week 1 is last week's ranking and matches the second tab label.
        return new RankListFragment(familyId, roomId, searchType, 1);
    }

    private final RankListFragment getLastWeekFragment() {
        return lastWeekFragment.getValue();
    }

    private final RankListFragment getThisWeekFragment() {
        return thisWeekFragment.getValue();
    }

    private final void switchPage(int position) {
        ViewPager viewPager;
        ViewPagerTabBinding binding = getBinding();
        // setCurrentItem is called only when the pager shows a different page. For example,
        // selecting tab 1 while the pager is on 0 moves it to 1. If the binding is null the
        // condition is true, but the second lookup also finds no pager, so nothing happens.
        if (binding == null || (viewPager = binding.viewPager) == null || viewPager.getCurrentItem() != position) {
            ViewPagerTabBinding binding2 = getBinding();
            ViewPager viewPager3 = binding2 != null ? binding2.viewPager : null;
            if (viewPager3 != null) {
                viewPager3.setCurrentItem(position);
            }
        }
    }

    @Override
    protected ViewPagerTabBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        ViewPagerTabBinding binding = ViewPagerTabBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    protected Void createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        SegmentTabLayout segmentTabLayout;
        ViewPagerTabBinding binding = getBinding();
        if (!(binding == null || (segmentTabLayout = binding.tabLayout) == null)) {
            // The tab order must match the order of the fragment array given to the pager adapter
            // below, because positions are passed straight between the two.
            segmentTabLayout.setTabData(new String[]{"本周", "上周"});
        }
        ViewPagerTabBinding binding2 = getBinding();
        ViewPager viewPager = null;
        // The binding's pager is typed as the app's own ViewPager class, which provides
        // setScrollable and is also assignable to the androidx ViewPager used below.
        com.tm.qiaoyu.view.ViewPager viewPager2 = binding2 != null ? binding2.viewPager : null;
        if (viewPager2 != null) {
            viewPager2.setScrollable(true);
        }
        ViewPagerTabBinding binding3 = getBinding();
        ViewPager viewPager3 = binding3 != null ? binding3.viewPager : null;
        if (viewPager3 != null) {
            // A limit of 2 is more than the single neighbour that two pages need, so neither page
            // is taken down when the other is shown.
            viewPager3.setOffscreenPageLimit(2);
        }
        ViewPagerTabBinding binding4 = getBinding();
        ViewPager viewPager4 = binding4 != null ? binding4.viewPager : null;
        if (viewPager4 != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // Position 0 holds this week's fragment and position 1 holds last week's; the child
            // fragment manager ties them to this fragment's lifecycle.
            viewPager4.setAdapter(new FragmentArrayPagerAdapter(childFragmentManager, new Fragment[]{getThisWeekFragment(), getLastWeekFragment()}));
        }
        ViewPagerTabBinding binding5 = getBinding();
        if (!(binding5 == null || (viewPager = binding5.viewPager) == null)) {
            // Swiping the pager updates the tab. A tab click moves the pager, which fires
            // onPageSelected and sets the tab that is already current.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    SegmentTabLayout segmentTabLayout;
                    ViewPagerTabBinding binding = getBinding();
                    if (!(binding == null || (segmentTabLayout = binding.tabLayout) == null)) {
                        segmentTabLayout.setCurrentTab(position);
                    }
                }
            });
        }
        ViewPagerTabBinding binding6 = getBinding();
        if (binding6 != null) {
            SegmentTabLayout segmentTabLayout2 = binding6.tabLayout;
            if (segmentTabLayout2 != null) {
                segmentTabLayout2.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabReselect(int position) {
                    }

                    @Override
                    public void onTabSelect(int position) {
                        // A tab selection moves the pager, through the guard in switchPage. onTabReselect does
                        // nothing.
                        switchPage(position);
                    }
                });
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
