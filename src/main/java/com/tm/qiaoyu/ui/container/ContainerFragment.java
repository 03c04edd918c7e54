package com.tm.qiaoyu.ui.container;

import app.binding.ContainerFragmentBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.tm.qiaoyu.base.BaseFragment;

/**
 * Screen with no presenter and no view setup of its own; its content comes only from the
 * ContainerFragmentBinding layout.
 */
public final class ContainerFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);

    public ContainerFragment() {
        super(false, 1, null);
    }

    @Override
    protected void initViews() {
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
