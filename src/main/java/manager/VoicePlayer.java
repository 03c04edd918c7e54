package manager;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.qiaoyu.view.audio.FeedAudioView;

import app.helper.AppHelpersKt;

/**
 * Plays the voice clips shown in FeedAudioViews (self-introductions, greetings), one at a time.
 * Playing the clip that is already playing stops it.
 */
public final class VoicePlayer {
    public static final VoicePlayer INSTANCE = new VoicePlayer();
    @Nullable
    private MediaPlayer player;
    @Nullable
    private FeedAudioView current;

    private VoicePlayer() {
    }

    /** Plays the view's clip from the start; {@code loop} repeats it. */
    public void play(@NonNull FeedAudioView view, boolean loop) {
        boolean same = view == current && player != null && player.isPlaying();
        stop();
        if (same || view.getAudioUrl() == null || view.getAudioUrl().isEmpty()) {
            return;
        }
        MediaPlayer media = new MediaPlayer();
        player = media;
        current = view;
        try {
            media.setDataSource(AppHelpersKt.absoluteUrl(view.getAudioUrl()));
            media.setLooping(loop);
            media.setOnPreparedListener(MediaPlayer::start);
            media.setOnCompletionListener(done -> stop());
            media.prepareAsync();
        } catch (Exception e) {
            AppHelpersKt.logInfo(this, "cannot play " + view.getAudioUrl() + ": " + e, null, 2, null);
            stop();
        }
    }

    /** Default-argument form: bit 2 of the mask means no looping. */
    public static void play(@NonNull VoicePlayer voicePlayer, @NonNull FeedAudioView view, boolean loop, int mask, @Nullable Object marker) {
        voicePlayer.play(view, (mask & 0x2) == 0 && loop);
    }

    public boolean isPlaying(@NonNull FeedAudioView view) {
        return view == current && player != null && player.isPlaying();
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void stop() {
        if (player != null) {
            MediaPlayer media = player;
            player = null;
            current = null;
            AppHelpersKt.runSafely(this, () -> {
                media.stop();
                media.release();
                return null;
            }, 0, null);
        }
    }

    /** Releases the player when the screen that used it goes away. */
    public void release() {
        stop();
    }
}
