package com.tm.qiaoyu.base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.helper.AppHelpersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import manager.LoadingManager;
import manager.StatusBarHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen: creates the binding and the presenter, attaches itself as the presenter's
 * view, registers with EventBus when constructed with {@code true}, then calls the set-up hooks in
 * the order initView, initViews, setupViews, initListeners, initData. Each hook and flag has an
 * empty default, so a screen overrides only the ones it needs.
 *
 * @param <V> the view interface the screen implements
 * @param <P> the presenter (or Void for screens without one)
 * @param <B> the view binding
 */
public abstract class BaseActivity<V, P, B extends ViewBinding> extends AppCompatActivity implements BaseView {
    /** True when the screen has @Subscribe methods: registered in onCreate, unregistered in onDestroy. */
    private final boolean useEventBus;
    @Nullable
    private B binding;
    @Nullable
    private P presenter;

    public BaseActivity() {
        this(false);
    }

    public BaseActivity(boolean useEventBus) {
        this.useEventBus = useEventBus;
    }

    /** Default-argument form: bit 1 of the mask selects the default (no EventBus). */
    public BaseActivity(boolean useEventBus, int mask, @Nullable DefaultConstructorMarker marker) {
        this((mask & 0x1) == 0 && useEventBus);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding(getLayoutInflater());
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        presenter = createPresenter();
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<Object>) presenter).attachView(this);
        }
        applyStatusBar();
        if (this instanceof View.OnClickListener) {
            for (View view : AppHelpersKt.nonNull(getClickableViews())) {
                view.setOnClickListener((View.OnClickListener) this);
            }
        }
        if (useEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initViews();
        setupViews();
        initListeners();
        initData();
    }

    private void applyStatusBar() {
        if (isTransparentStatusBar() || enableImmersionBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if ((isDarkStatusBar() || isDarkStatusBarFont()) && Build.VERSION.SDK_INT >= 23) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
        if (usesStatusBarPadding() && binding != null) {
            View root = binding.getRoot();
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + statusBarHeight, root.getPaddingRight(), root.getPaddingBottom());
        }
        for (View view : AppHelpersKt.nonNull(getStatusBarViews())) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<?>) presenter).detachView();
        }
        super.onDestroy();
    }

    /** Creates the binding; screens override this or {@link #inflateBinding}. */
    @Nullable
    protected B createBinding(@NonNull LayoutInflater layoutInflater) {
        return inflateBinding(layoutInflater);
    }

    @Nullable
    protected B inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return null;
    }

    @Nullable
    protected P createPresenter() {
        return null;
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
    public P getPresenter() {
        return presenter;
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void setupViews() {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    /** Shows the error's message; screens override it to react further. */
    public void onError(@NonNull Throwable throwable) {
        hideLoading();
        AppHelpersKt.showError(this, throwable);
    }

    public void hideLoading() {
        LoadingManager.INSTANCE.hide();
    }

    @Nullable
    protected Object getTopBarView() {
        return null;
    }

    @Nullable
    public Class<?> getViewModelClass() {
        return null;
    }

    /** Views that get the status bar height as extra top padding. */
    @Nullable
    public List<View> getStatusBarViews() {
        return null;
    }

    /** Views whose clicks go to this screen when it is a View.OnClickListener. */
    @Nullable
    public List<View> getClickableViews() {
        return null;
    }

    @Nullable
    public List<View> getLoadingViews() {
        return null;
    }

    @Nullable
    public List<View> getHelloViews() {
        return null;
    }

    public boolean usesStatusBarPadding() {
        return false;
    }

    public boolean isTransparentStatusBar() {
        return false;
    }

    public boolean enableImmersionBar() {
        return false;
    }

    public boolean isDarkStatusBar() {
        return false;
    }

    public boolean isDarkStatusBarFont() {
        return false;
    }

    public boolean isBackEnabled() {
        return true;
    }

    public boolean isAllowBack() {
        return true;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public boolean usesRefresh() {
        return false;
    }
}
