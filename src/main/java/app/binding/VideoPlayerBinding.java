/*
 * Binds the video_player layout, a FrameLayout root holding a PLVideoView, a RecyclerView, a
 * LinearLayout, three TextViews and an ImageView. inflate builds the layout detached, optionally
 * attaches it, and passes the root to bind. bind resolves seven ids in order and throws a
 * NullPointerException naming the first absent one. A returned binding has every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pili.pldroid.player.widget.PLVideoView;
import com.tm.qiaoyu.R;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The view with id video_view must be a PLVideoView, since the lookup result is assigned to that
   * type. A view of another class throws ClassCastException.
   */
  @NonNull
  public final PLVideoView videoView;

  private VideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull TextView countText,
      @NonNull TextView moreText, @NonNull ImageView backImage, @NonNull RecyclerView listView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView titleText,
      @NonNull PLVideoView videoView) {
    this.rootView = rootView;
    this.countText = countText;
    this.moreText = moreText;
    this.backImage = backImage;
    this.listView = listView;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so that inflate returns the FrameLayout root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found. With
    // both more_text and video_view absent, the message names more_text.
    missingId: {
      id = R.id.video_player_count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.video_player_back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // list_view is also the id RefreshRecyclerBinding looks up. Each search is limited to the
      // given root, so the two layouts do not pick up each other's views.
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Every id here is required and none is optional, so removing this view from the layout
      // makes every bind call throw.
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.video_player_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_view;
      PLVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups pass. A root of another type
      // throws ClassCastException here.
      return new VideoPlayerBinding((FrameLayout) rootView, countText, moreText, backImage,
          listView, emptyLayout, titleText, videoView);
    }
    // This is reached only through a break. The id of the failed lookup becomes its resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
