package autohello;

import com.tm.qiaoyu.base.BaseView;
import com.tm.qiaoyu.entity.HelloItem;

import java.util.List;

/** The auto-greeting list screen as its presenter sees it. */
public interface HelloView extends BaseView {
    void showHelloList(List<HelloItem> list);

    /** The greeting with this greet id was deleted. */
    void removeHello(Integer id);

    void onError(Throwable throwable);
}
