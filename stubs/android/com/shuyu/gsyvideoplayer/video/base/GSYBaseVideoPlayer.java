/*
 * Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu.gsyvideoplayer.video.base). The
 * player library is not served by any registry this build reaches; plain stand-in view with only
 * the members the app calls (two settings it keeps).
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    protected boolean needOrientationUtils = true;
    protected boolean touchWidget = true;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether the player follows the device orientation in fullscreen. */
    public void setNeedOrientationUtils(boolean need) {
        this.needOrientationUtils = need;
    }

    /** Whether swipe gestures (seek, volume, brightness) act on the video. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.touchWidget = isTouchWiget;
    }
}
