/*
 * Hosts the wealth and charm level pages in a ViewPager with a sliding tab bar. Launcher.start
 * starts it with an int extra "type", and initViews reads that extra back to choose the opening
 * tab. initViews also wires the back button and asks BalanceStore to refresh. It then creates
 * RichFragment and CharmFragment, in that order, as the pager's pages and attaches the tabs with
 * titles in the same order. The fragments read BalanceStore themselves when they bind.
 */
package com.tm.qiaoyu.ui.mine.grade;

import databinding.ActivityGradeContainerBinding;

import helper.ViewClickUtils;

import store.BalanceStore;

import kotlin.TuplesKt;
import kotlin.Unit;

import app.adapter.FragmentArrayPagerAdapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.flyco.tablayout.SlidingTabLayout;
import com.tm.qiaoyu.base.BaseActivity;

public final class GradeContainerActivity extends BaseActivity<Object, Void, ActivityGradeContainerBinding> {

    /**
     * Static entry point for starting this activity; set once in the static initializer.
     */
    public static final GradeContainerActivity.Launcher launcher;

    @Override
    protected void initViews() {
        ActivityGradeContainerBinding binding = getBinding();
        // Kotlin Function0 wrapper so setSafeClickListener can call finish() on back clicks.
        final class BackAction extends Lambda implements kotlin.jvm.functions.Function0 {
            public final void onBack() {
                GradeContainerActivity.this.finish();
            }

            @Override
            public Object invoke() {
                this.onBack();
                return Unit.INSTANCE;
            }

            BackAction() {
                super(0);
            }
        }

        // If the binding is null, a null view is passed instead of skipping the call.
        ViewClickUtils.setSafeClickListener(binding != null ? binding.backView : null, new BackAction());
        // Calls the store's refresh with true and the mask 2 default for its second argument.
        BalanceStore.refresh$default(
                BalanceStore.INSTANCE,
                true,
                null,
                2,
                null
        );
        binding = getBinding();

        if (binding != null) {
            ViewPager viewPager = binding.viewPager;
            if (viewPager != null) {
                // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs
                // does not rebuild them.
                viewPager.setOffscreenPageLimit(2);
            }
        }

        binding = getBinding();

        if (binding != null) {
            ViewPager viewPager = binding.viewPager;

            if (viewPager != null) {
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                // Array order fixes the tab index: 0 is the wealth page, 1 is the charm page. The
                // "type" extra and the title array below depend on this order.
                Fragment[] fragments = new Fragment[]{RichFragment.companion.newInstance(), CharmFragment.companion.newInstance()};
                FragmentArrayPagerAdapter pagerAdapter = new FragmentArrayPagerAdapter(fragmentManager, fragments);
                viewPager.setAdapter(pagerAdapter);
            }
        }

        binding = getBinding();

        if (binding != null) {
            SlidingTabLayout tabLayout = binding.tabLayout;
            if (tabLayout != null) {
                ActivityGradeContainerBinding pagerBinding = getBinding();
                // Titles are matched to pages by position and must stay in the same order as the
                // fragment array.
                tabLayout.setViewPager(
                        pagerBinding != null ? pagerBinding.viewPager : null,
                        new String[]{"财富等级", "魅力等级"}
                );
            }
        }

        binding = getBinding();

        SlidingTabLayout tabLayout;
        if (binding != null) {
            tabLayout = binding.tabLayout;
        } else {
            tabLayout = null;
        }

        if (tabLayout != null) {
            // A missing extra defaults to 0, opening the wealth tab; 1 opens the charm tab.
            tabLayout.setCurrentTab(this.getIntent().getIntExtra("type", 0));
        }

    }

    @Override
    protected ActivityGradeContainerBinding createBinding(LayoutInflater layoutInflater) {
        ActivityGradeContainerBinding binding = ActivityGradeContainerBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    protected Void getTopBarView() {
        return null;
    }

    static {
        launcher = new GradeContainerActivity.Launcher((DefaultConstructorMarker)null);
    }

    /**
     * Entry points for opening the activity. start$default is the form that falls back to type 0
     * when the caller omits the type.
     */
    public static final class Launcher {
        // Uses start type 0 when bit 2 of the mask is set.
        public static void start$default(GradeContainerActivity.Launcher launcher, Context context, int startType, int mask, Object marker) {
            launcher.start(context, (mask & 2) != 0 ? 0 : startType);
        }

        public final void start(Context context, int startType) {
            // A null context starts nothing and returns silently.
            if (context != null) {
                // Stores startType under the "type" key that initViews reads to pick the tab.
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, GradeContainerActivity.class, new kotlin.Pair[]{TuplesKt.to("type", startType)});
            }

        }

        /**
         * Only the marker constructor below is public.
         */
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
