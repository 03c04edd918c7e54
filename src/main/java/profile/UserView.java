package profile;

import com.tm.qiaoyu.base.BaseView;
import com.tm.qiaoyu.entity.AngelInfo;
import com.tm.qiaoyu.entity.User;
import com.tm.qiaoyu.entity.UserResources;

/** The user page as {@link UserPresenter} drives it. */
public interface UserView extends BaseView {
    void showUser(User user);

    /** The user's guardian angel; null when there is none to show. */
    void showAngel(AngelInfo angel);

    void showUserResources(UserResources resources);

    /** The user does not exist. */
    void showNotFound();

    void onError(Throwable error);
}
