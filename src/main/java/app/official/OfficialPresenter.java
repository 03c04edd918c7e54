/*
 * Requests official activity messages a page of PAGE_SIZE at a time, plus the topic head that a
 * message links to, and passes the results to the attached OfficialView. Both requests go through
 * AppHelpersKt.unwrapData before subscribing. Every success callback and every error callback
 * first checks getView() for null, so a reply that arrives after the screen detaches is dropped.
 * Failures from either request go to fail, which forwards them to onError.
 */
package app.official;

import com.tm.qiaoyu.base.BasePresenter;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;

/** Loads the official messages page by page, and the topic a message points to. */
public final class OfficialPresenter extends BasePresenter<OfficialView> {
    static final int PAGE_SIZE = 20;

    /** Page {@code index} (0 = the newest messages). */
    public void loadMessages(int index) {
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().getActivityList(index, PAGE_SIZE))
                .subscribe(list -> {
                    OfficialView view = getView();
                    if (view != null) {
                        view.showItems(list);
                    }
                }, this::fail);
    }

    public void loadTopic(int topicId) {
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().getTopicHead(topicId))
                .subscribe(topic -> {
                    OfficialView view = getView();
                    if (view != null) {
                        view.openTopic(topic);
                    }
                }, this::fail);
    }

    private void fail(Throwable error) {
        OfficialView view = getView();
        if (view != null) {
            view.onError(error);
        }
    }
}
