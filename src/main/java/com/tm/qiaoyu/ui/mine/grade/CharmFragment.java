/*
 * Shows the signed-in user's charm level on one page of a pager hosted by GradeContainerActivity.
 * The fragment builds a LevelAdapter in its constructor. bindData then attaches the adapter to the
 * RecyclerView, wires the rules row to open a web page, and fills the list with five fixed tips.
 * It then reads one UserResources snapshot from BalanceStore and writes the title, value, target,
 * progress bar, level labels and remaining-gap tip from it. Each view access goes through
 * getBinding() with a null check, so a missing binding or view skips that step instead of failing.
 */
package com.tm.qiaoyu.ui.mine.grade;

import databinding.FragmentCharmBinding;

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

import androidx.constraintlayout.widget.ConstraintLayout;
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
public final class CharmFragment extends BaseFragment<Object, Void, FragmentCharmBinding> {
    // Holds the factory that GradeContainerActivity calls to create this page; it is set once in
    // the static initializer.
    public static final CharmFragment.Companion companion;
    // One adapter per fragment instance, created in the constructor so it already exists when
    // bindData attaches it and calls setData.
    private final LevelAdapter levelAdapter;

    @Override
    protected FragmentCharmBinding createBinding(LayoutInflater layoutInflater, ViewGroup container) {
        FragmentCharmBinding binding = FragmentCharmBinding.inflate(layoutInflater, container, false);
        return binding;
    }

    @Override
    protected Void getTopBarView() {
        return null;
    }

    // Must run after the binding exists. Every value shown comes from the single UserResources
    // read below, so the texts and the bar always agree with each other.
    @Override
    protected void bindData() {
        FragmentCharmBinding binding = getBinding();
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                // The layout manager gives the tips a vertical list and is set before the adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(this.levelAdapter);
            }
        }

        binding = getBinding();
        if (binding != null) {

            ConstraintLayout constraintLayout = binding.ruleLayout;

            if (constraintLayout != null) {
                // Wraps the click as a Kotlin Function0 because setSafeClickListener takes one;
                // invoke returns Unit.INSTANCE to satisfy that signature.
                final class RuleAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    public final void openRules() {
                        // getContext() is read when the click happens, not when the listener is
                        // built.
                        WebBrowserActivity.Companion.open(CharmFragment.this.getContext(), "等级说明", "https://levels.example/static/leveltitlename.html");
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

                ViewClickUtils.setSafeClickListener(constraintLayout, new RuleAction());
            }
        }

        // Replaces the adapter's data with a new mutable list of five static tip rows, numbered 01
        // to 05 in display order.
        this.levelAdapter.setData(kotlin.collections.CollectionsKt.mutableListOf(new LevelItem[]{
                new LevelItem("01.收礼物", "收礼物可以帮你快速提升魅力等级", false, 4, (DefaultConstructorMarker)null),
                new LevelItem("02.语音速配", "拨打语音速配的时间越长，升级越快", false, 4, (DefaultConstructorMarker)null),
                new LevelItem("03.视频速配", "拨打语视频速配的时间越长，升级越快", false, 4, (DefaultConstructorMarker)null),
                new LevelItem("04.私信电话、视频", "接听对方的电话和视频，可助你快速升级", false, 4, (DefaultConstructorMarker)null),
                new LevelItem("05.私信聊天", "回复对方的搭讪和私聊消息，都会增加你的魅力值", false, 4, (DefaultConstructorMarker)null)
        }));
        // Read once here; later changes in the store are not reflected until bindData runs again.
        UserResources userResources = BalanceStore.INSTANCE.getUserResources();
        binding = getBinding();
        TextView textView;
        if (binding != null) {
            textView = binding.titleView;
        } else {
            textView = null;
        }

        if (textView != null) {
            textView.setText(userResources.getCharmTitle());
        }

        // Values above 10000 are shown in units of W (ten thousand).
        if (userResources.getCharmNum() > 10000.0F) {
            binding = getBinding();
            if (binding != null) {
                textView = binding.valueView;
            } else {
                textView = null;
            }

            if (textView != null) {
                // The "0.##" pattern keeps at most two decimals and drops trailing zeros. FLOOR
                // truncates instead of rounding.
                DecimalFormat format = new DecimalFormat("0.##");
                format.setRoundingMode(RoundingMode.FLOOR);
                Unit unit = Unit.INSTANCE;
                // Float division by 10000. Example: 123456 gives 12.3456, shown as "12.34W";
                // 150000 gives 15.0, shown as "15W".
                textView.setText(format.format(Float.valueOf(userResources.getCharmNum() / 10000)) + "W");
            }

            binding = getBinding();
            if (binding != null) {
                textView = binding.maxView;
            } else {
                textView = null;
            }

            if (textView != null) {
                // The target is the current value plus the remaining gap, i.e. the total needed
                // for the next level, scaled to W and formatted by formatFloat with 1.
                textView.setText("/" + AppHelpersKt.formatFloat((userResources.getCharmNum() + userResources.getCharmNextLevelGap()) / 10000, 1) + "W");
            }
        } else {
            // Values up to and including 10000 are shown unscaled and without the W suffix.
            binding = getBinding();
            if (binding != null) {
                textView = binding.valueView;
            } else {
                textView = null;
            }

            if (textView != null) {
                textView.setText(AppHelpersKt.formatFloat(userResources.getCharmNum(), 1));
            }

            binding = getBinding();
            if (binding != null) {
                textView = binding.maxView;
            } else {
                textView = null;
            }

            if (textView != null) {
                textView.setText("/" + AppHelpersKt.formatFloat(userResources.getCharmNum() + userResources.getCharmNextLevelGap(), 1));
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
            // A max of 10000 lets the ratio, multiplied by 100, be stored at two extra decimal
            // places of precision.
            progressBar.setMax(10000);
        }

        binding = getBinding();

        if (binding != null) {
            progressBar = binding.progressBar;
        } else {
            progressBar = null;
        }

        if (progressBar != null) {
            // The ratio is multiplied by 100, truncated to int and clamped into 0..10000. Example:
            // 37.5 gives 3750, filling 3750/10000 of the bar. Negative results give 0, and
            // anything above 10000 is capped at 10000.
            progressBar.setProgress(kotlin.ranges.RangesKt.coerceAtMost(kotlin.ranges.RangesKt.coerceAtLeast((int)(userResources.getCharmNextLevelRatio() * 100), 0), 10000));
        }

        binding = getBinding();
        if (binding != null) {
            textView = binding.levelView;
        } else {
            textView = null;
        }

        if (textView != null) {
            textView.setText("LV" + userResources.getCharmLevel());
        }

        binding = getBinding();
        if (binding != null) {
            textView = binding.nextLevelView;
        } else {
            textView = null;
        }

        if (textView != null) {
            // The next-level label is simply the current level plus one; no upper limit is applied
            // here.
            textView.setText("LV" + (userResources.getCharmLevel() + 1));
        }

        binding = getBinding();
        if (binding != null) {
            textView = binding.tipView;
        } else {
            textView = null;
        }

        if (textView != null) {
            // Shows the remaining gap unscaled, even when the value above is shown in W.
            textView.setText("升级还需" + AppHelpersKt.formatFloat(userResources.getCharmNextLevelGap(), 1) + "魅力值");
        }

    }

    static {
        // Creates the single Companion instance at class load.
        companion = new CharmFragment.Companion((DefaultConstructorMarker)null);
    }

    public CharmFragment() {
        this.levelAdapter = new LevelAdapter();
    }

    public static final class Companion {
        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        public final CharmFragment newInstance() {
            return new CharmFragment();
        }

        private Companion() {
        }

        /**
         * Public entry that only delegates to the private constructor; the marker is unused.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
