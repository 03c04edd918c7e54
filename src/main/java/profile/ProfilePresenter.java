/*
 * Each method sends a request, unwraps it and reports to ProfileView if one is attached, while
 * every failure goes through fail. Saving chains editUser with UserRepository.fetchUser, so
 * onProfileSaved comes only after the cached user has been reloaded. Image uploads chain
 * UploadManager with a second request: uploadAvatar for the avatar, or addPhotoCard for an album
 * photo. Both success branches and fail hide LoadingManager. number and text turn the raw row
 * texts into nullable request values.
 */
package profile;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BasePresenter;
import com.tm.qiaoyu.internal.UserRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.api.ApiService;
import app.api.ServiceLocator;
import app.helper.AppHelpersKt;
import kotlin.Unit;
import manager.LoadingManager;
import manager.UploadManager;

/**
 * The profile editor's backend work: saving the profile (editUser, then the cached user is
 * reloaded), uploading the avatar (review status comes back) or an album photo, deleting a photo.
 */
public final class ProfilePresenter extends BasePresenter<ProfileView> {
    private static ApiService api() {
        return ServiceLocator.INSTANCE.getApiService();
    }

    /**
     * Height and weight come as the rows show them ("175cm", "60kg", "" = not set); income as its
     * label, sent as its position in the income options; blank texts are not sent.
     */
    public void updateProfile(@Nullable String imageUrl, String nick, String birthday, String height, String weight,
                              String province, String city, String profession, String education, @Nullable Integer nature,
                              @Nullable Integer emotion, @Nullable Integer dating, String tags, String income) {
        // For example, a label missing from R.array.income_options, such as "", gives -1, which is
        // sent as null.
        int incomeIndex = Arrays.asList(Utils.getApp().getResources().getStringArray(R.array.income_options)).indexOf(income);
        // number turns "175cm" into 175, and text turns blank profession or education into null.
        AppHelpersKt.unwrapData(api().editUser(nick, imageUrl, birthday, number(height), number(weight),
                        incomeIndex < 0 ? null : incomeIndex, province, city, null, text(profession), text(education),
                        nature, emotion, dating, tags))
                .subscribe(ok -> UserRepository.instance.fetchUser(Utils.getApp(), info -> {
                    ProfileView view = getView();
                    if (view != null) {
                        view.onProfileSaved();
                    }
                    // fetchUser takes a Kotlin function, so the Java lambda has to return Unit.
                    return Unit.INSTANCE;
                }), this::fail);
    }

    /** Uploads the picked picture as the avatar (true) or as an album photo (false). */
    public void uploadImage(@NonNull Uri uri, boolean avatar) {
        UploadManager.INSTANCE.uploadFiles(avatar ? UploadManager.UploadType.AVATAR : UploadManager.UploadType.PHOTO,
                Collections.singletonList(uri), UploadManager.FileType.TYPE_IMAGE, new UploadManager.UploadCallback() {
                    @Override
                    public void onImagesUploaded(@NonNull List<String> paths) {
                        if (avatar) {
                            // Only the first URL is used, since exactly one Uri was uploaded.
                            AppHelpersKt.unwrapData(api().uploadAvatar(paths.get(0))).subscribe(info -> {
                                LoadingManager.INSTANCE.hide();
                                ProfileView view = getView();
                                if (view != null) {
                                    view.onAvatarUploaded(info.getAvatar(), info.getAvatarStatus(), info.getMsg());
                                }
                            }, ProfilePresenter.this::fail);
                        } else {
                            // The new photo is reported with isFront false, so the view does not
                            // put it before the others.
                            AppHelpersKt.unwrapData(api().addPhotoCard(paths.get(0), 1)).subscribe(item -> {
                                LoadingManager.INSTANCE.hide();
                                ProfileView view = getView();
                                if (view != null) {
                                    view.onGalleryAdded(item, false);
                                }
                            }, ProfilePresenter.this::fail);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable error) {
                        fail(error);
                    }
                });
    }

    public void deleteGallery(long coverId) {
        AppHelpersKt.unwrapData(api().deleteGalleryPhoto(coverId)).subscribe(ok -> {
            ProfileView view = getView();
            if (view != null) {
                view.onGalleryDeleted(coverId);
            }
        }, this::fail);
    }

    /**
     * Every failure in this class ends here, so the loading indicator is hidden before the error
     * is shown.
     */
    private void fail(Throwable error) {
        LoadingManager.INSTANCE.hide();
        AppHelpersKt.showError(getView(), error);
    }

    /** The leading number of "175cm" / "60kg"; null when there is none. */
    @Nullable
    private static Integer number(String text) {
        // Everything from the first non-digit onward is removed. So "175cm" becomes "175", "cm175"
        // becomes "" and then null, and a null text also gives null.
        String digits = text == null ? "" : text.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? null : Integer.valueOf(digits);
    }

    @Nullable
    private static String text(String value) {
        // Null, empty or whitespace-only values become null. Other values are returned untrimmed,
        // so " a " stays " a ".
        return value == null || value.trim().isEmpty() ? null : value;
    }
}
