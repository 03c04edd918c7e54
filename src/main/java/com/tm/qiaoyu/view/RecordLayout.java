/*
 * A recording widget that takes the user through four states: idle, recording, recorded and
 * playing, all driven by taps on the wave view. While recording, MediaRecorder writes an AMR file
 * and a background loop ticks a seconds counter, stopping the take on its own at the maximum
 * length. Finishing measures the file's real length with a throwaway MediaPlayer and discards
 * takes under one second. A take can then be replayed from the start, paused, deleted, re-recorded
 * or saved through the two configurable side buttons, and results reach the host through the
 * Listener. After construction, every status change goes through setStatus, which also updates the
 * controls.
 */
package com.tm.qiaoyu.view;

import com.blankj.utilcode.util.ThreadUtils;

import app.binding.RecordLayoutBinding;

import app.helper.AppHelpersKt;
import com.tm.qiaoyu.R;
import helper.ViewClickUtils;

import kotlin.Unit;

import toast.ToastUtils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Objects;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class RecordLayout extends ConstraintLayout {

    /**
     * The file being recorded or last recorded. It is named from the start time in milliseconds
     * under the app's files directory, and is null after a reset.
     */
    @Nullable
    private File audioFile;

    /**
     * 配置：最大录音时长（秒）
     */
    private final int maxDurationSeconds = 60;

    /**
     * Length of the finished take in milliseconds, read back from the file rather than from the
     * tick counter. Whole seconds come from integer division, so 2500 becomes 2.
     */
    private int durationMs;

    /**
     * Set by startRecording, then released and cleared by finishRecording, resetState and
     * releaseMedia.
     */
    @Nullable
    private MediaRecorder recorder;

    /**
     * Player used to replay the take. It is kept after a pause and released when playback
     * restarts, on reset or by releaseMedia.
     */
    @Nullable
    private MediaPlayer player;

    /**
     * Current step of the cycle. The wave view click handler branches on it, and the ticker thread
     * reads it through isRecording.
     */
    private Status status;

    private RecordLayoutBinding binding;

    /**
     * Receives results. releaseMedia sets it to null, so after a release no further callbacks are
     * delivered.
     */
    @Nullable
    private Listener listener;

    public RecordLayout(@NonNull Context context) {
        this(context, null);
    }

    public RecordLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the views into this layout and binds the wave view along with the default side
     * actions. It then applies the PREPARE look, so the side buttons start hidden and the counter
     * shows zero.
     */
    public RecordLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        status = Status.PREPARE;
        binding = RecordLayoutBinding.inflate(LayoutInflater.from(context), this);
        setupActionButtons();
        setStatus(status);
    }

    // 供同包内的点击动作类调用私有方法
    public static final void callStartRecording(RecordLayout layout) {
        // Reached from StartRecordingAction once the user confirms the dialog shown in the PREPARE
        // state.
        layout.startRecording();
    }

    public static final void callResetState(RecordLayout layout) {
        layout.resetState();
    }

    public static final void callReRecord(RecordLayout layout) {
        // Reached from a side button whose action is RERECORD.
        layout.reRecord();
    }

    public static final void callSaveRecording(RecordLayout layout) {
        layout.saveRecording();
    }

    /**
     * 开始录制
     *
     */
    private void startRecording() {
        // The millisecond timestamp gives each take its own name, so a new recording does not
        // overwrite an earlier file unless two start within the same millisecond.
        audioFile = new File(getContext().getFilesDir() + "/" + System.currentTimeMillis() + ".amr");

        try {
            // MediaRecorder must be configured in this order: source, output format, output file
            // and encoder, then prepare and start. Calling out of order throws, which lands in the
            // catch below.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
            if (recorder != null) {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.RAW_AMR);
            }
            if (recorder != null) {
                recorder.setOutputFile(Objects.requireNonNull(audioFile).getAbsolutePath());
            }
            if (recorder != null) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            }
            if (recorder != null) {
                recorder.prepare();
            }
            if (recorder != null) {
                recorder.start();
            }
            // The status is switched before the ticker starts, because the ticker loop quits as
            // soon as isRecording turns false.
            setStatus(Status.RECORDING);

            // Ticker on an IO thread. Once per second it posts the elapsed seconds to the UI. It
            // returns true when the counter reaches maxDurationSeconds, e.g. after the sixtieth
            // sleep with 60. It returns false when it sees that recording has stopped.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

                @Nullable
                @Override
                public Boolean doInBackground() {
                    int maxDurationSeconds = RecordLayout.this.maxDurationSeconds;
                    // With a maximum below 1 the loop is skipped and true is returned at once,
                    // which finishes the take immediately through onSuccess.
                    if (1 <= maxDurationSeconds) {
                        int i = 1;
                        while (true) {
                            // Checked before each sleep. A manual finish or reset therefore ends
                            // the loop with false at the next check, within about a second.
                            boolean isRecordingNow = RecordLayout.this.isRecording();
                            if (!isRecordingNow) {
                                // 用户手动停止录音
                                return false;
                            }

                            SleepOneSecondTask.INSTANCE.invoke();
                            int seconds = i;
                            // seconds is a per-iteration copy, so the posted lambda shows this
                            // tick's value.
                            ThreadUtils.runOnUiThread(() -> updateDurationText(RecordLayout.this, seconds));

                            if (i == maxDurationSeconds) {
                                return true;
                            }

                            ++i;
                        }
                    } else {
                        return true;
                    }
                }

                private void updateDurationText(@NonNull RecordLayout layout, int seconds) {
                    RecordLayoutBinding binding = layout.binding;
                    TextView durationText = binding != null ? binding.durationText : null;
                    // A tick can arrive after recording has ended. Skipping it then keeps the
                    // counter from overwriting the final duration set for RECORDED or the zero set
                    // on reset.
                    if (durationText == null || !layout.isRecording()) {
                        return;
                    }

                    // Whole seconds followed by a closing quote mark, e.g. 5 shows as 5”.
                    durationText.setText(seconds + "”");
                }

                // False means another path already ended the take by finishing or resetting, so
                // nothing more is done here.
                @Override
                public void onSuccess(@Nullable Boolean result) {
                    // 录制自动结束
                    if (Intrinsics.areEqual(result, true)) {
                        // 直接调用自动结束录音的处理
                        RecordLayout.this.finishRecording();
                    }
                }

                // If the ticker throws, the take is finished with whatever was recorded so far.
                @Override
                public void onFail(Throwable t) {
                    RecordLayout.this.finishRecording();
                }
            });
        } catch (Exception e) {
            // resetState releases a recorder that failed part way through configuration and
            // returns the view to PREPARE before the error is shown.
            resetState();
            ToastUtils.show(this, "开始录制失败：" + e.getMessage(), 1);
        }
    }

    /**
     * 是否正在录制
     */
    public final boolean isRecording() {
        return this.status == RecordLayout.Status.RECORDING;
    }

    /**
     * 重置状态和资源
     */
    private void resetState() {
        // Only the reference is dropped; the file on disk is not touched here.
        audioFile = null;
        durationMs = 0;

        if (recorder != null) {
            recorder.release();
        }

        recorder = null;

        if (player != null) {
            player.release();
        }

        player = null;
        // PREPARE hides the side buttons and zeroes the counter, and a running ticker sees the
        // change and exits.
        setStatus(Status.PREPARE);

        // Fires on every reset: delete, re-record, a too-short take, and failures while starting
        // or finishing.
        if (listener != null) {
            listener.onReset();
        }
    }

    /**
     * 释放媒体资源
     */
    public final void releaseMedia() {
        class ReleaseTask extends Lambda implements Function0 {
            ReleaseTask() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.releaseAll();
                return Unit.INSTANCE;
            }

            public final void releaseAll() {
                if (player != null) {
                    player.release();
                }

                player = null;
                if (recorder != null) {
                    recorder.release();
                }

                recorder = null;
                listener = null;
            }
        }

        // The release runs through runInBackground instead of on the caller's thread, and neither
        // the status nor the views are changed.
        AppHelpersKt.runInBackground(null, new ReleaseTask(), 1, null);
    }

    /**
     * 开始播放录音
     */
    private void startPlayback() {
        // Each playback builds a fresh player, so playback always starts from the beginning of the
        // file, even after a pause.
        try {
            if (player != null) {
                player.release();
            }
            player = new MediaPlayer();
            player.setDataSource(audioFile != null ? audioFile.getAbsolutePath() : null);
            if (player != null) {
                // Reaching the end of the file is handled like a pause, which returns the status
                // to RECORDED.
                player.setOnCompletionListener((player) -> {
                    onPlaybackCompletion(RecordLayout.this, player);
                });
            }
            if (player != null) {
                player.setOnInfoListener((player, what, extra) -> {
                    return onPlaybackInfo(RecordLayout.this, player, what, extra);
                });
            }
            if (player != null) {
                player.prepare();
            }

            if (player != null) {
                player.start();
            }

            // Set only after start succeeds, so a failure leaves the status at RECORDED.
            setStatus(Status.PLAYING);
        } catch (Exception e) {
            // The failed player is released and cleared with the status unchanged, so another tap
            // tries playback again.
            if (player != null) {
                player.release();
            }
            player = null;
            ToastUtils.show(this, "播放异常：" + e.getMessage(), 1);
        }
    }

    private static void onPlaybackCompletion(@NonNull RecordLayout layout, MediaPlayer it) {
        layout.pausePlayback();
    }

    private static boolean onPlaybackInfo(@NonNull RecordLayout layout, MediaPlayer player, int what, int extra) {
        AppHelpersKt.logMessage(layout, "what" + what + " -- extra" + extra, null, 2, null);
        // false表示不消费事件
        return false;
    }

    /**
     * 暂停播放录音
     */
    private void pausePlayback() {
        // The paused player is kept until the next startPlayback, resetState or releaseMedia
        // releases it.
        if (player != null) {
            player.pause();
        }
        setStatus(Status.RECORDED);
    }

    /**
     * 结束录制
     */
    private void finishRecording() {
        // Called by a tap in RECORDING, by the ticker at the maximum length, or when the ticker
        // fails.
        try {
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;

            // The length is read by preparing a throwaway player on the file, which gives the real
            // length in milliseconds rather than the tick count.
            player = new MediaPlayer();
            player.setDataSource(audioFile != null ? audioFile.getAbsolutePath() : null);

            if (player != null) {
                player.prepare();
            }

            durationMs = player != null ? player.getDuration() : 0;

            if (player != null) {
                player.release();
            }

            player = null;
            // Takes under one second are discarded. For example, 800 ms shows a toast and resets,
            // while 2500 ms reports 2 seconds to the listener.
            if (durationMs < 1000) {
                ToastUtils.show(this, "录制时间太短", 1);
                resetState();
            } else {
                // setStatus(RECORDED) reads durationMs for the counter, so durationMs has to be
                // set before this call.
                setStatus(Status.RECORDED);
                File audioFile = this.audioFile;
                if (audioFile != null && this.listener != null) {
                    this.listener.onRecordingFinished(audioFile, durationMs / 1000);
                }
            }
        } catch (Exception e) {
            // A failure while stopping or measuring discards the take and returns to PREPARE.
            resetState();
            ToastUtils.show(this, "录制失败：" + e.getMessage(), 1);
        }
    }

    /**
     * 重新录制
     */
    private void reRecord() {
        // The reset puts the status back to PREPARE, so the simulated tap below takes the PREPARE
        // branch and asks for confirmation before recording again.
        resetState();

        // 模拟点击录音按钮，触发录音流程
        if (binding != null && binding.waveView != null) {
            binding.waveView.performClick();
        }
    }

    /**
     * 保存录音
     */
    private void saveRecording() {
        // Sends the file and whole seconds to the host, and does nothing when there is no take.
        // Status and file are kept as they are.
        File audioFile = this.audioFile;
        if (audioFile != null) {
            if (listener != null) {
                listener.onSave(audioFile, durationMs / 1000);
            }
        }
    }

    private void setupActionButtons() {
        View waveView = binding != null ? binding.waveView : null;

        // Single tap handler for the wave view. PREPARE asks for confirmation and then starts
        // recording, RECORDING finishes the take, RECORDED plays it and PLAYING pauses.
        class RecordButtonClick extends Lambda implements Function0 {
            RecordButtonClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                switch (status) {
                    case PREPARE:
                        Context context = RecordLayout.this.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        AppHelpersKt.showConfirmDialog(context
                                , 2
                                , ""
                                , null
                                , new StartRecordingAction(RecordLayout.this)
                                , 4
                                , null);
                        break;
                    case RECORDING:
                        RecordLayout.this.finishRecording();
                        break;
                    case RECORDED:
                        RecordLayout.this.startPlayback();
                        break;
                    case PLAYING:
                        RecordLayout.this.pausePlayback();
                }

            }
        }

        ViewClickUtils.bindClick(waveView, new RecordButtonClick());

        // Default side actions are delete on the left and save on the right. Hosts can change them
        // with setLeftAction and setRightAction.
        setLeftAction(RecordLayout.Action.DELETE);
        setRightAction(RecordLayout.Action.SAVE);
    }

    /**
     * Stores the status and updates only the controls that this state needs. RECORDING and PLAYING
     * leave the counter and side buttons as the previous state set them.
     */
    private void setStatus(Status status) {
        this.status = status;
        switch (status) {
            case PREPARE:
                if (binding != null) {
                    if (binding.statusIcon != null) {
                        AppHelpersKt.showView(binding.statusIcon);
                    }
                }

                if (binding != null && binding.statusText != null) {
                    AppHelpersKt.showView(binding.statusText);
                }

                if (binding != null && binding.statusText != null) {
                    binding.statusText.setText("点击开始录制");
                }

                if (binding != null && binding.durationText != null) {
                    AppHelpersKt.showView(binding.durationText);
                }

                if (binding != null && binding.durationText != null) {
                    binding.durationText.setText("0”");
                }

                // Side buttons stay hidden until a take exists.
                if (binding != null && binding.leftAction != null) {
                    AppHelpersKt.setVisibleOrHidden(binding.leftAction, false, 1, null);
                }

                if (binding != null && binding.rightAction != null) {
                    AppHelpersKt.setVisibleOrHidden(binding.rightAction, false, 1, null);
                }
                if (binding != null && binding.waveView != null) {
                    binding.waveView.showIdle();
                }

                break;
            case RECORDING:
                if (binding != null && binding.statusIcon != null) {
                    AppHelpersKt.setVisibleOrHidden(binding.statusIcon, false, 1, null);
                }

                if (binding != null && binding.statusText != null) {
                    binding.statusText.setText("录音中");
                }
                if (binding != null && binding.waveView != null) {
                    binding.waveView.showRecording();
                }
                break;
            case PLAYING:
                if (binding != null && binding.statusText != null) {
                    binding.statusText.setText("播放中");
                }
                if (binding != null && binding.waveView != null) {
                    binding.waveView.showPlaying();
                }

                break;
            case RECORDED:
                if (binding != null && binding.statusIcon != null) {
                    AppHelpersKt.setVisibleOrHidden(binding.statusIcon, false, 1, null);
                }

                if (binding != null && binding.statusText != null) {
                    binding.statusText.setText("点击播放");
                }

                // Whole seconds from the measured length, e.g. 2500 ms shows 2”.
                if (binding != null && binding.durationText != null) {
                    binding.durationText.setText(durationMs / 1000 + "”");
                }

                // 显示左右操作按钮
                if (binding != null && binding.leftAction != null) {
                    AppHelpersKt.showView(binding.leftAction);
                }

                if (binding != null && binding.rightAction != null) {
                    AppHelpersKt.showView(binding.rightAction);
                }
                if (binding != null && binding.waveView != null) {
                    binding.waveView.showRecorded();
                }
        }
    }

    /**
     * 设置左边功能点击，比如删除，重录
     */
    public final void setLeftAction(RecordLayout.Action action) {
        // Sets the icon for the action and binds a new click handler fixed to that action.
        Intrinsics.checkNotNullParameter(action, "action");
        if (binding != null && binding.leftAction != null) {
            switch (action) {
                case DELETE:
                    binding.leftAction.setImageResource(R.drawable.ic_record_delete);
                    break;
                case RERECORD:
                    binding.leftAction.setImageResource(R.drawable.ic_record_rerecord);
                    break;
                case SAVE:
                    binding.leftAction.setImageResource(R.drawable.ic_record_save);
            }
        }
        ImageView leftView = binding != null ? binding.leftAction : null;
        ViewClickUtils.bindClick(leftView, new SideActionClick(action, this));
    }

    /**
     * 设置右边功能点击，比如保存
     */
    public final void setRightAction(RecordLayout.Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (binding != null && binding.rightAction != null) {
            switch (action) {
                case DELETE:
                    binding.rightAction.setImageResource(R.drawable.ic_record_delete);
                    break;
                case RERECORD:
                    binding.rightAction.setImageResource(R.drawable.ic_record_rerecord);
                    break;
                case SAVE:
                    binding.rightAction.setImageResource(R.drawable.ic_record_save);
            }
        }
        ImageView rightView = binding != null ? binding.rightAction : null;
        ViewClickUtils.bindClick(rightView, new SideActionClick(action, this));
    }

    public final void setListener(@NonNull RecordLayout.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }


    private enum Status {
        PREPARE,
        RECORDING,
        RECORDED,
        PLAYING;

        private static final EnumEntries<Status> entries = EnumEntriesKt.enumEntries(values());
    }

    public enum Action {
        DELETE,
        RERECORD,
        SAVE;

        private static final EnumEntries<Action> entries = EnumEntriesKt.enumEntries(values());
    }

    /**
     * Callbacks to the host: onRecordingFinished after a valid take, onSave from a save button,
     * and onReset after any reset. Durations are whole seconds, rounded down.
     */
    public interface Listener {

        void onRecordingFinished(@NonNull File file, int durationSeconds);

        void onSave(@NonNull File file, int durationSeconds);

        void onReset();

        /**
         * Default for onRecordingFinished: it checks that the file is non-null and does nothing
         * else.
         */
        public final class ListenerDefaults {
            public static void onRecordingFinished(@NonNull RecordLayout.Listener listener, @NonNull File file, int durationSeconds) {
                Intrinsics.checkNotNullParameter(file, "file");
            }
        }
    }


}
