package profile;

import com.tm.qiaoyu.base.BaseView;
import com.tm.qiaoyu.entity.GalleryItem;

/** The profile editor's side of ProfilePresenter. */
public interface ProfileView extends BaseView {
    /** The profile was saved and the cached user reloaded. */
    void onProfileSaved();

    /** The new avatar, its review status (1 under review, 2 rejected) and what to tell the user. */
    void onAvatarUploaded(String avatar, int status, String msg);

    /** A photo was added to the album; isFront puts it before the others. */
    void onGalleryAdded(GalleryItem item, boolean isFront);

    void onGalleryDeleted(long coverId);
}
