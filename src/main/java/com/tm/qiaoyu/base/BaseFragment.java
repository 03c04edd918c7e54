package com.tm.qiaoyu.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.helper.AppHelpersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every fragment: creates the binding and the presenter, attaches itself as the
 * presenter's view, registers with EventBus when constructed with {@code true}, then calls the
 * set-up hooks in the order initView, initViews, onInitView, bindData, initVideoPlayer. The lazy
 * hooks lazyInit and onFirstVisible run once, the first time the fragment is resumed while visible.
 *
 * @param <V> the view interface the fragment implements
 * @param <P> the presenter (or Void / a view model class for fragments without one)
 * @param <B> the view binding
 */
public abstract class BaseFragment<V, P, B extends ViewBinding> extends Fragment implements BaseView {
    private final boolean useEventBus;
    @Nullable
    private B binding;
    @Nullable
    private P presenter;
    private boolean viewCreated;
    private boolean firstVisibleDone;

    public BaseFragment() {
        this(false);
    }

    public BaseFragment(boolean useEventBus) {
        this.useEventBus = useEventBus;
    }

    /** Default-argument form: bit 1 of the mask selects the default (no EventBus). */
    public BaseFragment(boolean useEventBus, int mask, @Nullable DefaultConstructorMarker marker) {
        this((mask & 0x1) == 0 && useEventBus);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding != null ? binding.getRoot() : super.onCreateView(inflater, container, savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        presenter = createPresenter();
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<Object>) presenter).attachView(this);
        }
        if (useEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initViews();
        onInitView();
        bindData();
        initVideoPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstVisibleDone && isFragmentVisible()) {
            firstVisibleDone = true;
            lazyInit();
            onFirstVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !firstVisibleDone && isResumed()) {
            firstVisibleDone = true;
            lazyInit();
            onFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<?>) presenter).detachView();
        }
        viewCreated = false;
        firstVisibleDone = false;
        super.onDestroyView();
        binding = null;
    }

    /** Creates the binding; fragments override this, {@link #inflateBinding} or {@link #createViewBinding}. */
    @Nullable
    protected B createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        B inflated = inflateBinding(inflater, container);
        return inflated != null ? inflated : createViewBinding(inflater, container);
    }

    @Nullable
    protected B inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    @Nullable
    protected B createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    @Nullable
    protected P createPresenter() {
        return null;
    }

    @Nullable
    protected P getPresenter() {
        return presenter;
    }

    @Nullable
    public B getBinding() {
        return binding;
    }

    @Nullable
    public B getViewBinding() {
        return binding;
    }

    @Nullable
    public B get_binding() {
        return binding;
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void onInitView() {
    }

    protected void bindData() {
    }

    protected void initVideoPlayer() {
    }

    protected void lazyInit() {
    }

    protected void onFirstVisible() {
    }

    @Nullable
    protected Object getTopBarView() {
        return null;
    }

    @Nullable
    protected Object createEmptyResult() {
        return null;
    }

    @Nullable
    protected Object getEmptyView() {
        return null;
    }

    @Nullable
    protected Class<?> viewModelClass() {
        return null;
    }

    /** Shows the error's message; fragments override it to react further. */
    public void onError(@NonNull Throwable throwable) {
        if (getContext() != null) {
            AppHelpersKt.showError(getContext(), throwable);
        }
    }

    /** Visible to the user: resumed, not hidden, and the selected page of its pager. */
    public boolean isFragmentVisible() {
        return isResumed() && !isHidden() && getUserVisibleHint();
    }

    /** Reloads on outside events are taken only by the visible fragment. */
    public boolean isLoadEnabled() {
        return isFragmentVisible();
    }

    public boolean isNavigationEnabled() {
        return isFragmentVisible();
    }

    public boolean isViewAttached() {
        return viewCreated && isAdded();
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    public void showView(@NonNull View view) {
        view.setVisibility(View.VISIBLE);
    }
}
