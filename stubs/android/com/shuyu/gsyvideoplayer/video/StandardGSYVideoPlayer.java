/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video). The player
 * library is not served by any registry this build reaches; plain stand-in view with only the
 * members the app calls. No video is decoded: see GSYVideoView.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts playing the URL given to setUp (nothing happens without one). */
    public void startPlayLogic() {
        if (url != null) {
            currentState = CURRENT_STATE_PLAYING;
            com.shuyu.gsyvideoplayer.GSYVideoManager.setCurrent(this);
        }
    }
}
