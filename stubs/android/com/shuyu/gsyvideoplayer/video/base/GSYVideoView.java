/*
 * Stand-in for GSYVideoPlayer's GSYVideoView (com.shuyu.gsyvideoplayer.video.base). The player
 * library is not served by any registry this build reaches, so this is a plain stand-in view with
 * only the members the app calls: it keeps the URL and the playing/paused state and shows a dark
 * grey placeholder where the video would be; no video is decoded.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected String url;
    protected boolean looping;
    protected int currentState = CURRENT_STATE_NORMAL;

    public GSYVideoView(Context context) {
        this(context, null);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Pauses playback, if playing. */
    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) currentState = CURRENT_STATE_PAUSE;
    }

    /** Resumes playback paused by onVideoPause. */
    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) currentState = CURRENT_STATE_PLAYING;
    }

    /** Stops playback for good (GSYVideoManager.releaseAllVideos). */
    public void release() {
        currentState = CURRENT_STATE_NORMAL;
    }

    public int getCurrentState() {
        return currentState;
    }
}
