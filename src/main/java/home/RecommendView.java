package home;

import com.tm.qiaoyu.base.BaseView;
import com.tm.qiaoyu.entity.User;

import manager.PermissionUtils;

import java.util.List;

/**
 * Presenter-to-view callbacks. showUsers delivers one page of results; showError reports why
 * location-based loading failed, onError a failed request.
 */
public interface RecommendView extends BaseView {
    void showUsers(List<? extends User> list);
    void showError(PermissionUtils.PermissionReason reason);
    void onError(Throwable error);
}
