/*
 * Binds the video_detail layout: a CoordinatorLayout root with an AppBarLayout, a RecyclerView, a
 * background image, a divider, and a PLVideoView. inflate builds the tree, attaches it only when
 * asked, and calls bind. bind resolves the five children in order and returns a binding with all
 * of them set, or it throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pili.pldroid.player.widget.PLVideoView;
import com.tm.qiaoyu.R;

public final class VideoDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View divider;

  @NonNull
  public final PLVideoView videoView;

  private VideoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView backgroundImage, @NonNull View divider, @NonNull PLVideoView videoView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.backgroundImage = backgroundImage;
    this.divider = divider;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // appBarLayout and videoView are looked up by camel-case ids, while the others use
      // underscored ids. Each lookup must match the id exactly as the layout declares it.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed only as View, so any view carrying this id passes the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The video view is resolved last. When it alone is absent, all four earlier lookups succeed
      // and the error names videoView.
      PLVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new VideoDetailBinding((CoordinatorLayout) rootView, appBarLayout, recyclerView,
          backgroundImage, divider, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
