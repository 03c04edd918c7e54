/*
 * Shows one video in a fragment and ties its playback to the fragment lifecycle.
 * Factory.newInstance stores the clip path under the "url" argument. initVideoPlayer later reads
 * that path back, configures the player held in the binding and starts playback. onPause and
 * onResume pause and resume that same player, and onDestroyView releases it through
 * StopPlayerAction. Each of these lifecycle steps is a small function object handed to
 * AppHelpersKt.runSafely before the superclass method runs. Every access to the player goes
 * through getBinding and skips the step when the binding or the player view is null.
 */
package com.tm.qiaoyu.ui.home.user;

import app.binding.VideoDetail2Binding;

import app.helper.AppHelpersKt;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import com.tm.qiaoyu.base.BaseFragment;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class VideoDetailFragment extends BaseFragment {
    public static final Factory FACTORY = new Factory(null);

    /**
     * Holder for the static FACTORY field; the DefaultConstructorMarker overload is the public way
     * in, while the no-argument constructor stays private.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * A null path is stored as an empty string, so the "url" key is always present;
         * initVideoPlayer then appends "" to the base address, which leaves the base address
         * alone.
         */
        public final VideoDetailFragment newInstance(String videoUrl) {
            VideoDetailFragment fragment = new VideoDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", videoUrl == null ? "" : videoUrl);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public VideoDetailFragment() {
        super(false, 1, null);
    }

    /**
     * Static accessor so the local action classes in onPause and onResume can reach the binding;
     * it returns whatever getBinding returns, cast to this fragment's binding type, including
     * null.
     */
    public static final VideoDetail2Binding bindingOf(VideoDetailFragment fragment) {
        return (VideoDetail2Binding) fragment.getBinding();
    }

    @Override
    protected Void getPresenter() {
        return null;
    }

    @Override
    protected VideoDetail2Binding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return VideoDetail2Binding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        // The release runs before the superclass tears down the view, and the shared INSTANCE
        // avoids allocating a new action on each call.
        AppHelpersKt.runSafely(null, StopPlayerAction.INSTANCE, 1, null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Local function object that captures the fragment and is rebuilt on every onPause call;
        // it pauses the player only if both the binding and the player view exist.
        final class PauseAction extends Lambda implements Function0 {
            PauseAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                pauseVideo();
                return Unit.INSTANCE;
            }

            public final void pauseVideo() {
                VideoDetail2Binding binding = VideoDetailFragment.bindingOf(VideoDetailFragment.this);
                if (binding != null) {
                    GSYVideoView videoView = binding.videoPlayer;
                    if (videoView != null) {
                        videoView.onVideoPause();
                    }
                }
            }
        }

        // The pause is issued before super.onPause, so the player stops before the base class does
        // its own pause work.
        AppHelpersKt.runSafely(null, new PauseAction(), 1, null);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Mirror of the pause action: it resumes the same player under the same null checks,
        // before super.onResume runs.
        final class ResumeAction extends Lambda implements Function0 {
            ResumeAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                resumeVideo();
                return Unit.INSTANCE;
            }

            public final void resumeVideo() {
                VideoDetail2Binding binding = VideoDetailFragment.bindingOf(VideoDetailFragment.this);
                if (binding != null) {
                    GSYVideoView videoView = binding.videoPlayer;
                    if (videoView != null) {
                        videoView.onVideoResume();
                    }
                }
            }
        }

        AppHelpersKt.runSafely(null, new ResumeAction(), 1, null);
        super.onResume();
    }

    // Plays the clip from the "url" argument in a loop, without the fullscreen and back controls.
    @Override
    protected void initVideoPlayer() {
        // Each step fetches the binding again and checks it for null, so a missing binding or
        // player skips that step without stopping the later ones.
        GSYBaseVideoPlayer player;
        VideoDetail2Binding binding = (VideoDetail2Binding) getBinding();
        if (binding != null) {
            GSYVideoView player2 = binding.videoPlayer;
            if (player2 != null) {
                // Looping is set before setUp and startPlayLogic, so it is already in place when
                // the clip is prepared.
                player2.setLooping(true);
            }
        }
        VideoDetail2Binding binding2 = (VideoDetail2Binding) getBinding();
        if (binding2 != null) {
            GSYVideoControlView player3 = binding2.videoPlayer;
            if (player3 != null) {
                BaseBundle arguments = getArguments();
                // The path from the arguments is appended to a fixed base address; true is the
                // library's cache-while-playing flag, and the title is empty.
                player3.setUp("https://media.example/" + (arguments != null ? arguments.getString("url") : null), true, "");
            }
        }
        VideoDetail2Binding binding3 = (VideoDetail2Binding) getBinding();
        if (binding3 != null && (player = binding3.videoPlayer) != null) {
            // Disables orientation handling, which matches the fullscreen button being hidden
            // below.
            player.setNeedOrientationUtils(false);
        }
        VideoDetail2Binding binding4 = (VideoDetail2Binding) getBinding();
        if (binding4 != null && (player = binding4.videoPlayer) != null) {
            // Turns off the player's touch gestures.
            player.setIsTouchWiget(false);
        }
        VideoDetail2Binding binding5 = (VideoDetail2Binding) getBinding();
        if (binding5 != null) {
            GSYVideoControlView videoPlayer = binding5.videoPlayer;
            ImageView fullscreenButton = videoPlayer != null ? videoPlayer.getFullscreenButton() : null;
            if (fullscreenButton != null) {
                AppHelpersKt.hide(fullscreenButton, false, 1, null);
            }
        }
        VideoDetail2Binding binding6 = (VideoDetail2Binding) getBinding();
        if (binding6 != null) {
            GSYVideoControlView videoPlayer2 = binding6.videoPlayer;
            ImageView backButton = videoPlayer2 != null ? videoPlayer2.getBackButton() : null;
            if (backButton != null) {
                AppHelpersKt.hide(backButton, false, 1, null);
            }
        }
        VideoDetail2Binding binding7 = (VideoDetail2Binding) getBinding();
        if (binding7 != null) {
            StandardGSYVideoPlayer player4 = binding7.videoPlayer;
            if (player4 != null) {
                // Playback starts last, after looping, the source and the controls are all
                // configured.
                player4.startPlayLogic();
            }
        }
    }
}
