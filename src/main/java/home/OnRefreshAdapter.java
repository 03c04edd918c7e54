/*
 * Bridges a swipe-to-refresh gesture to a Kotlin no-argument function: each onRefresh call invokes
 * the stored action once.
 */
package home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

public final class OnRefreshAdapter implements SwipeRefreshLayout.OnRefreshListener {
    private final Function0 action;

    public OnRefreshAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onRefresh() {
        this.action.invoke();
    }
}
