package app.feed;

import com.tm.qiaoyu.base.BaseView;
import com.tm.qiaoyu.entity.Feed;

import java.util.List;

/** A user's posts as {@link UserFeedPresenter} drives them. */
public interface UserFeedView extends BaseView {
    /** One page of posts; an empty one ends the list. */
    void showFeeds(List<Feed> feeds);

    void showError(Throwable error);

    /** A report was received. */
    void showMessage();
}
