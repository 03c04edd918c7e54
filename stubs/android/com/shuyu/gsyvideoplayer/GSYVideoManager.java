/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which no registry this
 * build reaches serves: the one player that plays at a time, and releaseAllVideos.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public final class GSYVideoManager {
    private static GSYVideoView current;

    private GSYVideoManager() {
    }

    /** The player that started last (set by startPlayLogic). */
    public static void setCurrent(GSYVideoView player) {
        current = player;
    }

    /** Stops the playing video. */
    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
