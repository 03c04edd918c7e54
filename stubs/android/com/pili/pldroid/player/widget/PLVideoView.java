/*
 * Stand-in for PLDroidPlayer's PLVideoView (com.pili.pldroid.player.widget). The player library is
 * not served by any registry this build reaches, so this is a plain stand-in view with only the
 * members the app calls: it keeps the path and the playing/paused state and shows a dark grey
 * placeholder where the video would be; no video is decoded.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVideoView extends FrameLayout {
    private String videoPath;
    private boolean looping;
    private boolean playing;

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.DKGRAY);
    }

    /** A new source stops what was playing; start() plays it. */
    public void setVideoPath(String path) {
        this.videoPath = path;
        this.playing = false;
    }

    public void start() {
        if (videoPath != null) playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Stops and releases the source. */
    public void stopPlayback() {
        playing = false;
        videoPath = null;
    }

    public boolean isPlaying() {
        return playing;
    }
}
