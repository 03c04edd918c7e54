/*
 * Edits the user's self-introduction text and voice clip. initView fills the text from the cached
 * AccountManager user and tracks the recorder through audioFile and audioDuration, which a
 * finished recording sets and a reset clears. save either reuses the cached user's clip and
 * duration or uploads the new file first. submit then sends the text, clip URL and duration to
 * updateManifesto, fetches the user again and finishes with RESULT_OK. The loading indicator stays
 * up from save until success or failure.
 */
package com.tm.qiaoyu.ui.mine.intro;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.entity.User;
import com.tm.qiaoyu.internal.UserRepository;
import com.tm.qiaoyu.view.RecordLayout;

import java.io.File;
import java.util.List;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;
import binding.EditIntroBinding;
import helper.ViewClickUtils;
import kotlin.Unit;
import manager.AccountManager;
import manager.LoadingManager;
import manager.UploadManager;
import toast.ToastUtils;

/**
 * Edits the self-introduction: its text and, recorded here, its voice clip (kept as it was when no
 * new clip is recorded). Saving uploads a new clip, sends both (updateManifesto), reloads the
 * cached user and returns RESULT_OK.
 */
public final class EditIntroActivity extends BaseActivity<Object, Object, EditIntroBinding> {
    public static final Companion Companion = new Companion();
    /**
     * The clip recorded on this screen: null until a recording finishes and again after a reset.
     * While it is null, save reuses the stored clip.
     */
    private File audioFile;
    /**
     * Seconds reported with that recording, submitted alongside its uploaded URL.
     */
    private int audioDuration;

    @Override
    protected EditIntroBinding inflateBinding(LayoutInflater inflater) {
        return EditIntroBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        EditIntroBinding binding = getBinding();
        User user = AccountManager.INSTANCE.getUser();
        binding.titleBar.titleText.setText("自我介绍");
        binding.titleBar.actionText.setText("保存");
        // With no cached user the text field starts empty.
        binding.textInput.setText(user != null ? user.getIntro() : null);
        binding.recordLayout.setLeftAction(RecordLayout.Action.RERECORD);
        binding.recordLayout.setRightAction(RecordLayout.Action.DELETE);
        binding.recordLayout.setListener(new RecordLayout.Listener() {
            @Override
            public void onRecordingFinished(@NonNull File file, int durationSeconds) {
                audioFile = file;
                audioDuration = durationSeconds;
            }

            // Nothing happens here; audioFile is set only from onRecordingFinished.
            @Override
            public void onSave(@NonNull File file, int durationSeconds) {
            }

            @Override
            public void onReset() {
                audioFile = null;
                audioDuration = 0;
            }
        });
        ViewClickUtils.setOnClick(binding.titleBar.backButton, () -> {
            finish();
            return Unit.INSTANCE;
        });
        ViewClickUtils.setOnClick(binding.titleBar.actionText, () -> {
            save();
            return Unit.INSTANCE;
        });
    }

    private void save() {
        // A clip still being recorded would be missed, so saving is refused until recording stops.
        if (getBinding().recordLayout.isRecording()) {
            ToastUtils.show(this, "当前正在录音中，请先完成录音", 1);
            return;
        }
        LoadingManager.INSTANCE.show(this, false);
        if (audioFile == null) {
            User user = AccountManager.INSTANCE.getUser();
            Integer duration = user != null ? user.getIntroAudioDuration() : null;
            // Without a new recording the user's current clip URL and duration are sent back
            // unchanged; a missing user or duration sends null and 0.
            submit(user != null ? user.getIntroAudio() : null, duration != null ? duration : 0);
            return;
        }
        UploadManager.INSTANCE.upload(audioFile.getAbsolutePath(), UploadManager.UploadType.INTRO, new UploadManager.UploadCallback() {
            @Override
            public void onImagesUploaded(@NonNull List<String> paths) {
                // Only the first returned path is used, since one file was uploaded.
                submit(paths.get(0), audioDuration);
            }

            @Override
            public void onFailure(@NonNull Throwable error) {
                fail(error);
            }
        });
    }

    private void submit(String voiceUrl, int duration) {
        String content = getBinding().textInput.getText().toString().trim();
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().updateManifesto(content, voiceUrl, duration))
                .subscribe(ok -> UserRepository.instance.fetchUser(this, info -> {
                    LoadingManager.INSTANCE.hide();
                    setResult(RESULT_OK);
                    finish();
                    return Unit.INSTANCE;
                }, error -> {
                    LoadingManager.INSTANCE.hide();
                    return Unit.INSTANCE;
                }), this::fail);
    }

    /**
     * Shared failure path for the upload and the update call: it hides loading and shows the
     * error, leaving the screen open so the user can save again.
     */
    private void fail(Throwable error) {
        LoadingManager.INSTANCE.hide();
        AppHelpersKt.showError(this, error);
    }

    @Override
    protected void onDestroy() {
        // Releases the recorder's media whenever the screen is destroyed.
        getBinding().recordLayout.releaseMedia();
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        public void startForResult(Activity activity, int requestCode) {
            // The caller gets RESULT_OK under its requestCode only after a successful save, while
            // back finishes without setting a result.
            activity.startActivityForResult(new Intent(activity, EditIntroActivity.class), requestCode);
        }
    }
}
