package com.tm.qiaoyu.base;

import androidx.annotation.Nullable;

/**
 * Presenter base. The activity or fragment that creates it attaches itself as the view after
 * creation and detaches on destroy, so a result that arrives later finds no view.
 */
public class BasePresenter<V> {
    @Nullable
    private V view;

    public void attachView(@Nullable V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    @Nullable
    public V getView() {
        return view;
    }
}
