/*
 * Binds video_detail2. inflate creates the tree unattached, optionally adds it to parent, and
 * builds the binding directly from the FrameLayout root and the video_player found beneath it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tm.qiaoyu.R;

/** Binding of R.layout.video_detail2: the profile video's player. */
public final class VideoDetail2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  private VideoDetail2Binding(@NonNull FrameLayout rootView, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The player lookup is unchecked, so videoPlayer is null when video_player is absent. A root
    // that is not a FrameLayout, or a video_player of another class, throws ClassCastException.
    return new VideoDetail2Binding((FrameLayout) root, root.findViewById(R.id.video_player));
  }
}
