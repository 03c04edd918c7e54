/*
 * Shows the signed-in user's wealth level as the first page of GradeContainerActivity's pager. The
 * constructor creates a LevelAdapter. bindData attaches it to the RecyclerView, sets a click on
 * the rules row that opens a web page, and loads five fixed tip rows. It then takes one
 * UserResources snapshot from BalanceStore and fills the title, value, target, progress bar, level
 * labels and gap tip. Views are reached through getBinding() with null checks at each step.
 */
package com.tm.qiaoyu.ui.mine.grade;

import databinding.FragmentRichBinding;

import app.helper.AppHelpersKt;
import helper.ViewClickUtils;

import store.BalanceStore;

import kotlin.Unit;

import level.LevelAdapter;
import level.LevelItem;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.tm.qiaoyu.base.BaseFragment;
import com.tm.qiaoyu.entity.UserResources;
import com.tm.qiaoyu.ui.WebBrowserActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;

@SuppressLint({"SetTextI18n"})
public final class RichFragment extends BaseFragment<Object, Void, FragmentRichBinding> {
    // Factory used by GradeContainerActivity; assigned once in the static initializer.
    public static final RichFragment.Companion companion;
    // Created in the constructor so bindData can attach it and call setData on it.
    private final LevelAdapter levelAdapter;

    @Override
    protected FragmentRichBinding createBinding(LayoutInflater layoutInflater, ViewGroup container) {
        FragmentRichBinding binding = FragmentRichBinding.inflate(layoutInflater, container, false);
        return binding;
    }

    @Override
    protected Void getTopBarView() {
        return null;
    }

    // Every displayed value comes from the single UserResources read below.
    @Override
    protected void bindData() {
        FragmentRichBinding binding = getBinding();
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(this.levelAdapter);
            }
        }

        binding = getBinding();
        // Wraps the rules click as a Function0 for setSafeClickListener; invoke returns
        // Unit.INSTANCE.
        final class RuleAction extends Lambda implements kotlin.jvm.functions.Function0 {
            public final void openRules() {
                // The context is taken at click time.
                WebBrowserActivity.Companion.open(RichFragment.this.getContext(), "等级说明", "https://levels.example/static/leveltitlename.html");
            }

            @Override
            public Object invoke() {
                this.openRules();
                return Unit.INSTANCE;
            }

            RuleAction() {
                super(0);
            }
        }

        // A null binding passes a null view rather than skipping the call.
        ViewClickUtils.setSafeClickListener(binding != null ? binding.ruleLayout : null, new RuleAction());
        // Replaces the list with five static tip rows shown in their numbered order.
        this.levelAdapter.setData(kotlin.collections.CollectionsKt.mutableListOf(new LevelItem[]{
                new LevelItem("01.送礼物", "送礼物可以帮你快速提升财富等级", false, 4, (DefaultConstructorMarker)null),
                new LevelItem("02.语音速配", "拨打语音速配的时间越长，升级越快", false, 4, (DefaultConstructorMarker)null),
                new LevelItem("03.视频速配", "拨打语视频速配的时间越长，升级越快", false, 4, (DefaultConstructorMarker)null),
                new LevelItem("04.私信电话、视频", "接听对方的电话和视频，可助你快速升级", false, 4, (DefaultConstructorMarker)null),
                new LevelItem("05.私信聊天", "回复对方的搭讪和私聊消息，都会增加你的魅力值", false, 4, (DefaultConstructorMarker)null)
        }));
        // Snapshot taken once; later store updates need another bindData to appear.
        UserResources userResources = BalanceStore.INSTANCE.getUserResources();
        binding = getBinding();
        TextView textView;
        if (binding != null) {
            textView = binding.titleView;
        } else {
            textView = null;
        }

        if (textView != null) {
            textView.setText(userResources.getRichTitle());
        }

        // Values above 10000 are shown in units of W (ten thousand).
        if (userResources.getRichNum() > 10000.0F) {
            binding = getBinding();
            if (binding != null) {
                textView = binding.valueView;
            } else {
                textView = null;
            }

            if (textView != null) {
                // Keeps at most two decimals and truncates. Example: 123456 / 10000 = 12.3456,
                // shown as "12.34".
                DecimalFormat format = new DecimalFormat("0.##");
                format.setRoundingMode(RoundingMode.FLOOR);
                // No unit is appended here; the maxView text starts with "W/", so the pair reads
                // as the value followed by "W/…W".
                textView.setText(format.format(Float.valueOf(userResources.getRichNum() / 10000)));
            }

            binding = getBinding();
            if (binding != null) {
                textView = binding.maxView;
            } else {
                textView = null;
            }

            if (textView != null) {
                // The target is the current value plus the remaining gap, divided by 10000 and
                // passed to formatFloat with 1.
                textView.setText("W/" + AppHelpersKt.formatFloat((userResources.getRichNum() + userResources.getRichNextLevelGap()) / 10000, 1) + "W");
            }
        } else {
            binding = getBinding();
            if (binding != null) {
                textView = binding.valueView;
            } else {
                textView = null;
            }

            if (textView != null) {
                // Unscaled display for values up to 10000; maxView then starts with "/" only.
                textView.setText(AppHelpersKt.formatFloat(userResources.getRichNum(), 1));
            }

            binding = getBinding();
            if (binding != null) {
                textView = binding.maxView;
            } else {
                textView = null;
            }

            if (textView != null) {
                textView.setText("/" + AppHelpersKt.formatFloat(userResources.getRichNum() + userResources.getRichNextLevelGap(), 1));
            }
        }

        binding = getBinding();

        ProgressBar progressBar;
        if (binding != null) {
            progressBar = binding.progressBar;
        } else {
            progressBar = null;
        }

        if (progressBar != null) {
            // A max of 10000 pairs with the ratio × 100 scaling below.
            progressBar.setMax(10000);
        }

        binding = getBinding();

        if (binding != null) {
            progressBar = binding.progressBar;
        } else {
            progressBar = null;
        }

        if (progressBar != null) {
            // The ratio is multiplied by 100, truncated and clamped to 0..10000. Example: 62.25
            // gives 6225; negative values show an empty bar and oversized values a full one.
            progressBar.setProgress(kotlin.ranges.RangesKt.coerceAtMost(kotlin.ranges.RangesKt.coerceAtLeast((int)(userResources.getRichNextLevelRatio() * 100), 0), 10000));
        }

        binding = getBinding();
        if (binding != null) {
            textView = binding.levelView;
        } else {
            textView = null;
        }

        if (textView != null) {
            textView.setText("LV" + userResources.getRichLevel());
        }

        binding = getBinding();
        if (binding != null) {
            textView = binding.nextLevelView;
        } else {
            textView = null;
        }

        if (textView != null) {
            // The next level is shown as the current level plus one.
            textView.setText("LV" + (userResources.getRichLevel() + 1));
        }

        binding = getBinding();
        if (binding != null) {
            textView = binding.tipView;
        } else {
            textView = null;
        }

        if (textView != null) {
            // The gap is always shown unscaled, whichever branch formatted the value.
            textView.setText("升级还需" + AppHelpersKt.formatFloat(userResources.getRichNextLevelGap(), 1) + "财富值");
        }

    }

    static {
        // Creates the shared Companion at class load.
        companion = new RichFragment.Companion((DefaultConstructorMarker)null);
    }

    public RichFragment() {
        this.levelAdapter = new LevelAdapter();
    }

    public static final class Companion {
        /**
         * No arguments or bundle are needed.
         */
        public final RichFragment newInstance() {
            return new RichFragment();
        }

        private Companion() {
        }

        /**
         * Public constructor that only delegates; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
