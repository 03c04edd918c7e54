/*
 * Sends a user's post requests through unwrapData, so results arrive on the main thread, and hands
 * each result to the view when one is still attached. Errors of all three calls go to fail. A
 * deletion is announced to every list with DeleteEvent rather than through the view.
 */
package app.feed;

import com.tm.qiaoyu.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import app.api.ApiService;
import app.api.ServiceLocator;
import app.event.DeleteEvent;
import app.helper.AppHelpersKt;

/** A user's posts: pages of them, deleting one's own (DeleteEvent), reporting another's. */
public final class UserFeedPresenter extends BasePresenter<UserFeedView> {
    /**
     * Sent with each page request; a page shorter than this does not itself end loading.
     */
    static final int PAGE_SIZE = 10;
    private final ApiService api = ServiceLocator.INSTANCE.getApiService();

    public void loadFeeds(int page, int userId) {
        AppHelpersKt.unwrapData(api.getDynamicList(page, userId, PAGE_SIZE)).subscribe(feeds -> {
            // The view is null once detached; the page is then dropped.
            if (getView() != null) {
                getView().showFeeds(feeds);
            }
        }, this::fail);
    }

    public void deleteFeed(int id) {
        // Success is not reported to this view directly; lists holding the post react to
        // DeleteEvent.
        AppHelpersKt.unwrapData(api.deleteDynamic(id)).subscribe(done -> EventBus.getDefault().post(new DeleteEvent(id)), this::fail);
    }

    /** Reports post {@code id} (report type 2) for {@code reason}. */
    public void reportFeed(int id, String reason) {
        // The nulls leave the other report fields unset.
        AppHelpersKt.unwrapData(api.submitReport(id, 2, null, reason, null, null)).subscribe(done -> {
            if (getView() != null) {
                getView().showMessage();
            }
        }, this::fail);
    }

    private void fail(Throwable error) {
        // With no view attached the error is dropped silently.
        if (getView() != null) {
            getView().showError(error);
        }
    }
}
