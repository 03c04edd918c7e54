package app.official;

import com.tm.qiaoyu.base.BaseView;
import com.tm.qiaoyu.entity.OfficialMessage;
import com.tm.qiaoyu.entity.Topic;

import java.util.List;

/** The official messages screen as its presenter sees it. */
public interface OfficialView extends BaseView {
    /** One page of messages, newest first. */
    void showItems(List<OfficialMessage> data);

    void openTopic(Topic topic);

    void onError(Throwable error);
}
