package com.tm.qiaoyu.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup whose content is bound once, in onCreate, through {@link #createBinding}; subclasses
 * read it with {@link #getMBinding()} after calling {@code super.onCreate()}.
 */
public abstract class BaseBottomPopupView<B extends ViewBinding> extends BottomPopupView {
    @Nullable
    private B mBinding;

    public BaseBottomPopupView(@NonNull Context context) {
        super(context);
    }

    @NonNull
    public abstract B createBinding(@NonNull View view);

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = createBinding(getPopupImplView());
    }

    @Nullable
    public B getMBinding() {
        return mBinding;
    }
}
