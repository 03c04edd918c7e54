/*
 * Runs the video-authentication upload as a chain of asynchronous steps. upload() takes the video
 * chosen in the embedded SelectVideoFragment, shows a loading overlay, extracts a JPEG still and
 * uploads the video. When that succeeds it uploads the still, if one was made, and then calls
 * addVideo with both URLs. The upload helper turns UploadManager's callback into the Uploaded
 * continuation. fail() is the shared error exit, which hides the overlay and shows the error; on
 * success, addVideo hides the overlay itself.
 */
package com.tm.qiaoyu.ui.mine.videoauth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.entity.GalleryItem;
import com.tm.qiaoyu.entity.User;
import com.tm.qiaoyu.entity.VideoEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import app.album.SelectVideoFragment;
import app.api.ServiceLocator;
import app.helper.AppHelpersKt;
import binding.MediaHostBinding;
import helper.ViewClickUtils;
import kotlin.Unit;
import manager.AccountManager;
import manager.LoadingManager;
import manager.UploadManager;
import toast.ToastUtils;

/**
 * Video authentication: the user picks one local video, which is uploaded with a still picture of
 * it (addVideo, type 2) and becomes the profile's video cover. It replaces the video in the cached
 * user's gallery and the screen returns RESULT_OK.
 */
public final class VideoAuthActivity extends BaseActivity<Object, Object, MediaHostBinding> {
    public static final Companion Companion = new Companion();
    private final SelectVideoFragment fragment = new SelectVideoFragment();

    @Override
    protected MediaHostBinding inflateBinding(LayoutInflater inflater) {
        return MediaHostBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        MediaHostBinding binding = getBinding();
        binding.titleBar.titleText.setText("视频认证");
        binding.titleBar.actionText.setText("上传");
        // commitNow attaches the picker synchronously, so the fragment is already in place before
        // any tap on the action text can reach upload().
        getSupportFragmentManager().beginTransaction().add(binding.mediaContainer.getId(), fragment).commitNow();
        ViewClickUtils.setOnClick(binding.titleBar.backButton, () -> {
            finish();
            return Unit.INSTANCE;
        });
        ViewClickUtils.setOnClick(binding.titleBar.actionText, () -> {
            upload();
            return Unit.INSTANCE;
        });
    }

    private void upload() {
        VideoEntity video = fragment.getSelectedVideo();
        if (video == null) {
            ToastUtils.show(this, "请选择视频", 0);
            return;
        }
        LoadingManager.INSTANCE.show(this, false);
        // The still is made on the calling thread before the video upload starts. A null result,
        // from no frame or from any failure, only means the video is added without an image URL.
        File still = still(video.getFilePath());
        upload(UploadManager.UploadType.VIDEO, video.getFilePath(), UploadManager.FileType.TYPE_VIDEO, videoUrl -> {
            if (still == null) {
                addVideo(videoUrl, null);
            } else {
                // The image upload starts only once the video URL is known, and this lambda still
                // holds videoUrl, so both URLs reach addVideo together.
                upload(UploadManager.UploadType.PHOTO, still, UploadManager.FileType.TYPE_IMAGE, imageUrl -> addVideo(videoUrl, imageUrl));
            }
        });
    }

    private void upload(UploadManager.UploadType type, Object file, UploadManager.FileType fileType, Uploaded next) {
        UploadManager.INSTANCE.uploadFiles(type, Collections.singletonList(file), fileType, new UploadManager.UploadCallback() {
            @Override
            public void onImagesUploaded(@NonNull List<String> paths) {
                // Only the first returned path is used, which matches the single file passed in.
                next.onUploaded(paths.get(0));
            }

            @Override
            public void onFailure(@NonNull Throwable error) {
                fail(error);
            }
        });
    }

    private void addVideo(String videoUrl, @Nullable String imageUrl) {
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().addVideo(videoUrl, imageUrl, 2)).subscribe(item -> {
            User user = AccountManager.INSTANCE.getUser();
            if (user != null && user.getGallery() != null) {
                List<GalleryItem> gallery = user.getGallery();
                // Every existing video entry is removed before the new item is added, so the new
                // item replaces them in the cached gallery, and saveUser persists the change. If
                // no user or gallery is cached, the server result still counts as success.
                gallery.removeIf(GalleryItem::isVideo);
                gallery.add(item);
                AccountManager.INSTANCE.saveUser();
            }
            LoadingManager.INSTANCE.hide();
            setResult(RESULT_OK);
            finish();
        }, this::fail);
    }

    /** A picture of the video's first frame, or null when none can be had. */
    @Nullable
    private File still(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            // The file name in the cache directory is fixed, so each attempt overwrites the
            // previous still instead of piling up files.
            File file = new File(getCacheDir(), "video-still.jpg");
            // The stream is closed by try-with-resources even if compress throws, and the outer
            // catch then turns the failure into a null result.
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // release sits in finally, so the retriever is freed on success and failure alike.
                retriever.release();
            } catch (Exception ignored) {
                // nothing was opened
            }
        }
    }

    private void fail(Throwable error) {
        LoadingManager.INSTANCE.hide();
        AppHelpersKt.showError(this, error);
    }

    private interface Uploaded {
        void onUploaded(String url);
    }

    public static final class Companion {
        private Companion() {
        }

        public void startForResult(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, VideoAuthActivity.class), requestCode);
        }
    }
}
