/*
 * Covers the greeting list, the add-greeting screen and its voice recorder. The API client is used
 * both to seed greetings before a screen loads and to read back what a screen saved. The recorder
 * tests set ShadowMediaPlayer's media info for every source, which fixes the clip length the
 * screen reports. They press the wave view to start and stop, confirming the dialog shown after
 * the first press through confirmDialog. Recording runs while the clock's class lock is held, and
 * a small AMR-headed file is written for each possible name.
 */
package com.tm.qiaoyu.ui.mine.hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tm.qiaoyu.DeviceMedia.pickPhoto;
import static com.tm.qiaoyu.DeviceMedia.row;

import android.app.Activity;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.tm.qiaoyu.AppTest;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.HelloItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.api.ApiService;
import app.api.ServiceLocator;
import app.binding.ActivityHelloBinding;
import app.binding.AddHelloBinding;
import app.binding.RecordLayoutBinding;
import app.youth.YouthModeManager;
import autohello.HelloAdapter;

/** Auto-greetings and the voice recorder. */
public class HelloTest extends AppTest {
    /**
     * A client of the same server the screens use, so direct calls see and change the state those
     * screens show.
     */
    private final ApiService api = ServiceLocator.INSTANCE.getApiService();

    /**
     * The server's current greeting list, independent of any adapter's copy.
     */
    private List<HelloItem> serverList() throws Exception {
        return api.getHelloList().execute().body().getData();
    }

    /**
     * Presses the positive button of the newest AlertDialog and idles the main looper, so any work
     * the click posts has run before the caller goes on.
     */
    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Status and duration texts joined by a space, e.g. "点击播放 3”" once a 3.5-second clip is
     * stopped.
     */
    private static String status(RecordLayoutBinding record) {
        return record.statusText.getText() + " " + record.durationText.getText();
    }

    /**
     * Binds the record layout's child views so they can be reached by id.
     */
    private static RecordLayoutBinding record(AddHelloActivity activity) {
        return RecordLayoutBinding.bind(activity.getBinding().recordLayout);
    }

    /** The list shows the own greetings; deleting one asks first and removes that one. */
    @Test
    public void listShowsGreetingsAndDeletesTheChosenOne() throws Exception {
        signIn(100001);
        // Both greetings are added before the screen is built, so its first load already holds
        // them in the order they were added.
        api.addGreet("早上好", "", 0, "", 0, 0).execute();
        api.addGreet("晚上好", "", 0, "", 0, 0).execute();
        ActivityHelloBinding binding = Robolectric.buildActivity(AutoHelloActivity.class).setup().get().getBinding();
        HelloAdapter adapter = (HelloAdapter) binding.recyclerView.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals("搭讪设置", binding.titleBar.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.addButton.getVisibility());

        // Row 1 is the second greeting; after it is deleted, the first remains both in the adapter
        // and on the server.
        row(binding.recyclerView, 1).findViewById(R.id.hello_delete).performClick();
        confirmDialog();
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals("早上好", adapter.getData().get(0).getContent());
        assertEquals("早上好", serverList().get(0).getContent());

        row(binding.recyclerView, 0).findViewById(R.id.hello_delete).performClick();
        confirmDialog();
        waitFor(() -> adapter.getData().isEmpty());
        // Deleting the last greeting switches the screen to its empty state.
        assertEquals("the empty state has no title and no add button", "", binding.titleBar.titleText.getText().toString());
        assertEquals(View.GONE, binding.addButton.getVisibility());
        assertTrue(serverList().isEmpty());
    }

    /** A greeting with a picked picture is uploaded and saved. */
    @Test
    public void addsGreetingWithPicture() throws Exception {
        signIn(100001);
        AddHelloActivity activity = Robolectric.buildActivity(AddHelloActivity.class).setup().get();
        AddHelloBinding binding = activity.getBinding();
        binding.imageView.performClick();
        // pickPhoto completes the image pick that the tap started; the clear mark then shows.
        pickPhoto(activity, "pick.png");
        assertEquals(View.VISIBLE, binding.clearImage.getVisibility());

        binding.contentInput.setText("你好呀");
        // The counter shows characters typed over the limit of 50: three characters give 3/50.
        assertEquals("3/50", binding.counter.getText().toString());
        binding.submitView.performClick();
        // Submitting uploads and saves the greeting. The screen then finishes with RESULT_OK and
        // the saved greeting as the custom_hello extra.
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(shadowOf(activity).getResultIntent().getParcelableExtra("custom_hello"));
        HelloItem saved = serverList().get(0);
        assertEquals("你好呀", saved.getContent());
        assertTrue(saved.getImage().getImageUrl().startsWith("media/hello-"));
        assertEquals(Integer.valueOf(200), saved.getImage().getWidth());
    }

    /** The text is required and kept to 50 characters; in teen mode only text is offered. */
    @Test
    public void textIsRequiredAndLimitedTo50() {
        signIn(100001);
        // Teen mode is turned on with a PIN before the screen is built, which hides the recorder.
        YouthModeManager.INSTANCE.enable("1234");
        AddHelloActivity activity = Robolectric.buildActivity(AddHelloActivity.class).setup().get();
        AddHelloBinding binding = activity.getBinding();
        assertEquals(View.GONE, binding.recordLayout.getVisibility());

        // Spaces alone count as empty, so the submit is refused with a toast and the screen stays
        // open.
        binding.contentInput.setText("   ");
        binding.submitView.performClick();
        assertEquals("请输入你的搭讪语", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Sixty characters are set at once and only fifty are kept.
        binding.contentInput.setText(new String(new char[60]).replace('\0', '好'));
        assertEquals(50, binding.contentInput.getText().length());
        assertEquals("50/50", binding.counter.getText().toString());
    }

    /** A clip is recorded, stopped, played back and sent with the greeting. */
    @Test
    public void recordsVoiceClipAndSendsItWithGreeting() throws Exception {
        signIn(100001);
        // Every clip reports 3500 ms, which the screen shows as 3 seconds: whole seconds, with the
        // rest dropped.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3500, 0));
        AddHelloActivity activity = Robolectric.buildActivity(AddHelloActivity.class).setup().get();
        RecordLayoutBinding record = record(activity);
        assertEquals("点击开始录制 0”", status(record));

        synchronized (ShadowPausedSystemClock.class) { // holds the recording timer in its first second
            record.waveView.performClick();
            // Taken right after the start press, so the loop below spans every millisecond from
            // the start to now.
            long startedAt = System.currentTimeMillis();
            confirmDialog();
            assertEquals("录音中", record.statusText.getText().toString());
            // the shadow recorder writes nothing: stand in for the AMR file it was given in filesDir
            for (long t = startedAt; t <= System.currentTimeMillis(); t++) {
                // One file per <millis>.amr name in that window, so whichever of those names the
                // recorder used is on disk before the stop press.
                Files.write(new File(activity.getFilesDir(), t + ".amr").toPath(), "#!AMR\n".getBytes());
            }
            record.waveView.performClick();
        }
        waitFor(() -> true);
        assertEquals("点击播放 3”", status(record));
        assertEquals(View.VISIBLE, record.leftAction.getVisibility());

        // A press on a stopped clip plays it. Idling four seconds passes the 3.5-second length, so
        // playback ends and the status returns.
        record.waveView.performClick();
        assertEquals("播放中", record.statusText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("playback ended", "点击播放 3”", status(record));
        // The player is read from the record view's private field before the next press; that
        // press replaces it, and the old player must then be in END state.
        MediaPlayer first = ReflectionHelpers.getField(activity.getBinding().recordLayout, "player");
        record.waveView.performClick();
        assertEquals("the finished player is released", ShadowMediaPlayer.State.END, shadowOf(first).getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        activity.getBinding().contentInput.setText("听听我的声音");
        activity.getBinding().submitView.performClick();
        waitFor(activity::isFinishing);
        HelloItem saved = serverList().get(0);
        // The saved audio keeps the 3-second duration and an uploaded voice URL.
        assertEquals(Integer.valueOf(3), saved.getAudio().getDuration());
        assertTrue(saved.getAudio().getVoiceUrl().startsWith("media/hello-"));
    }

    /** A clip under one second is thrown away. */
    @Test
    public void clipUnderOneSecondIsDiscarded() {
        // 800 ms is below one second, so the stop is refused with a toast. The recorder goes back
        // to its start state with no left action, and no sign-in is needed since nothing is sent.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(800, 0));
        AddHelloActivity activity = Robolectric.buildActivity(AddHelloActivity.class).setup().get();
        RecordLayoutBinding record = record(activity);
        synchronized (ShadowPausedSystemClock.class) {
            record.waveView.performClick();
            confirmDialog();
            record.waveView.performClick();
        }
        waitFor(() -> true);
        assertEquals("录制时间太短", ShadowToast.getTextOfLatestToast());
        assertEquals("点击开始录制 0”", status(record));
        assertEquals(View.GONE, record.leftAction.getVisibility());
    }

    /** Recording stops by itself after 60 seconds. */
    @Test
    public void recordingStopsItselfAfter60Seconds() {
        // The clip reports 60000 ms. Only one press starts recording, and the wait ends when the
        // layout stops by itself, showing 60 seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        AddHelloActivity activity = Robolectric.buildActivity(AddHelloActivity.class).setup().get();
        RecordLayoutBinding record = record(activity);
        record.waveView.performClick();
        confirmDialog();
        waitFor(() -> !activity.getBinding().recordLayout.isRecording());
        assertEquals("点击播放 60”", status(record));
    }
}
