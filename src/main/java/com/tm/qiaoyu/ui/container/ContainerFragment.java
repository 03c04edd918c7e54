package com.tm.qiaoyu.ui.container;

import app.binding.ContainerFragmentBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.tm.qiaoyu.base.BaseFragment;
import com.tm.qiaoyu.ui.teenmode.TeenModeActivity;

import app.youth.YouthModeManager;

/**
 * Screen with no presenter and no view setup of its own; its content comes only from the
 * ContainerFragmentBinding layout, whose way out of teen mode shows while that mode is on.
 */
public final class ContainerFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);

    public ContainerFragment() {
        super(false, 1, null);
    }

    @Override
    protected void initViews() {
    }

    /** In teen mode the page offers the code screen that turns it off (the only tab left open). */
    @Override
    public void onResume() {
        super.onResume();
        ContainerFragmentBinding binding = (ContainerFragmentBinding) getBinding();
        if (binding != null) {
            binding.teenModeExit.setVisibility(YouthModeManager.INSTANCE.isEnabled() ? View.VISIBLE : View.GONE);
            binding.teenModeExit.setOnClickListener(v -> TeenModeActivity.Companion.start(v.getContext()));
        }
    }

    @Override
    protected Void createPresenter() {
        return null;
    }

    @NonNull
    @Override
    protected ContainerFragmentBinding createBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        return ContainerFragmentBinding.inflate(layoutInflater, container, false);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ContainerFragment newInstance() {
            return new ContainerFragment();
        }
    }
}
