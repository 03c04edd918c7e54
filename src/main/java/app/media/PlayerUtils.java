package app.media;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/** The app's video player (GSYVideoPlayer keeps one at a time). */
public final class PlayerUtils {
    private PlayerUtils() {
    }

    /** Stops and releases the playing video, if any. */
    public static void release() {
        GSYVideoManager.releaseAllVideos();
    }
}
