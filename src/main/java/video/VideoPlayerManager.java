package video;

import androidx.annotation.NonNull;

/**
 * The one video player the lists share: the visible list plays, a hidden or paused one pauses and
 * stops it, and the recommended list releases it when it goes.
 */
public final class VideoPlayerManager {
    private static Player player;

    private VideoPlayerManager() {
    }

    /** The shared player's state. */
    public static final class Player {
        private boolean playing;

        public boolean isPlaying() {
            return playing;
        }

        /** Stops playback ({@code reset}: nothing more than the play state is kept to reset). */
        public void stop(boolean reset) {
            playing = false;
        }
    }

    @NonNull
    public static synchronized Player getPlayer() {
        if (player == null) {
            player = new Player();
        }
        return player;
    }

    public static void play() {
        getPlayer().playing = true;
    }

    public static void pause() {
        getPlayer().playing = false;
    }

    /** Drops the player; the next use makes a new one. */
    public static synchronized void release() {
        if (player != null) {
            player.stop(true);
            player = null;
        }
    }
}
