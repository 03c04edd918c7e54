/*
 * Binds portrait_view by requiring one child, avatar_image, under a FrameLayout root. inflate
 * creates the tree unattached, optionally adds it to parent, and delegates to bind. bind throws a
 * NullPointerException naming the id when the image is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tm.qiaoyu.R;

/**
 * Holds the views of R.layout.portrait_view, which PortraitView inflates into itself: the avatar
 * image under a FrameLayout root.
 */
public final class PortraitViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  private PortraitViewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, not parent. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.portrait_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortraitViewBinding bind(@NonNull View rootView) {
    int id = R.id.avatar_image;
    RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
    if (avatarImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if rootView is not a FrameLayout.
    return new PortraitViewBinding((FrameLayout) rootView, avatarImage);
  }
}
