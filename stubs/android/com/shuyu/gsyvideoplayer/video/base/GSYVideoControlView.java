/*
 * Stand-in for GSYVideoPlayer's GSYVideoControlView (com.shuyu.gsyvideoplayer.video.base). The
 * player library is not served by any registry this build reaches; plain stand-in view with only
 * the members the app calls: the source URL and the back and fullscreen buttons.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class GSYVideoControlView extends GSYVideoView {
    protected boolean cacheWithPlay;
    protected String title;
    private final ImageView backButton;
    private final ImageView fullscreenButton;

    public GSYVideoControlView(Context context) {
        this(context, null);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
                context.getResources().getDisplayMetrics()));
        backButton = new ImageView(context);
        backButton.setBackgroundColor(Color.GRAY);
        addView(backButton, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setBackgroundColor(Color.GRAY);
        addView(fullscreenButton, new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    /** Sets the source; playback starts with startPlayLogic. Returns false for an empty URL. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (url == null || url.isEmpty()) return false;
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        currentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }
}
