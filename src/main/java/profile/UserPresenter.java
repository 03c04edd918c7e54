package profile;

import com.tm.qiaoyu.base.BasePresenter;
import com.tm.qiaoyu.entity.AngelInfo;
import com.tm.qiaoyu.entity.GalleryItem;
import com.tm.qiaoyu.entity.User;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.api.ApiException;
import app.api.ApiService;
import app.api.ServiceLocator;
import app.helper.AppHelpersKt;
import event.BlockEvent;
import io.reactivex.Observable;
import manager.AccountManager;

/**
 * Loads a user's page: the profile, the levels, the guardian angel and the gallery (from the user
 * card, merged into the profile whichever comes first); hides (blocks) the user.
 */
public final class UserPresenter extends BasePresenter<UserView> {
    private final ApiService api = ServiceLocator.INSTANCE.getApiService();
    private User user;
    private ArrayList<GalleryItem> gallery;

    /** The profile; an unknown user shows "not found", other errors (being blocked) go to the view. */
    public void loadUserInfo(int id) {
        AppHelpersKt.unwrapData(api.getUser(id, true)).subscribe(loaded -> {
            user = loaded;
            if (gallery != null) {
                user.setGallery(gallery);
            }
            UserView view = getView();
            if (view != null) {
                view.showUser(user);
            }
        }, error -> {
            UserView view = getView();
            if (view != null && error instanceof ApiException && ((ApiException) error).getErrorCode() == 404) {
                view.showNotFound();
            } else if (view != null) {
                view.onError(error);
            }
        });
    }

    public void loadUserResources(int id) {
        AppHelpersKt.unwrapData(api.getUserResourcesDetail(id, true)).subscribe(resources -> {
            if (getView() != null) {
                getView().showUserResources(resources);
            }
        }, this::log);
    }

    /** The angel; also remembers whether the signed-in account is it. */
    public void loadAngelInfo(int id) {
        Observable<?> call = AppHelpersKt.unwrapData(api.getAngel(id));
        call.subscribe(result -> {
            AngelInfo angel = result instanceof AngelInfo ? (AngelInfo) result : null;
            if (angel != null) {
                AccountManager.INSTANCE.setAngelOf(id, angel.getId() == AccountManager.INSTANCE.getCurrentUserId());
            }
            if (getView() != null) {
                getView().showAngel(angel);
            }
        }, this::log);
    }

    public void loadGalleryInfo(int id) {
        AppHelpersKt.unwrapData(api.getUserCard(id)).subscribe(card -> {
            gallery = card.getGallery();
            if (user != null && gallery != null && getView() != null) {
                user.setGallery(gallery);
                getView().showUser(user);
            }
        }, this::log);
    }

    /** Hides the user; the lists drop them (BlockEvent). The IM stand-in keeps no black list. */
    public void blockUser(int id, String tencentId) {
        AppHelpersKt.unwrapData(api.updateBlackList(AccountManager.INSTANCE.getCurrentUserId(), id, 1)).subscribe(
                done -> EventBus.getDefault().post(new BlockEvent(id)), error -> {
                    if (getView() != null) {
                        getView().onError(error);
                    }
                });
    }

    private void log(Throwable error) {
        AppHelpersKt.logInfo(this, String.valueOf(error), null, 2, null);
    }
}
