/*
 * Inflates or wraps the progress_item tree, whose root must be a ConstraintLayout, and exposes its
 * text views, logo image, avatar frame and a custom CircularProgressView. Only the three-argument
 * inflate exists, so callers always state the parent and whether to attach. inflate builds the
 * tree and hands it to bind. bind checks seven ids in a fixed order and throws a
 * NullPointerException naming the first that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.CircularProgressView;

public final class ProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView detail;

  @NonNull
  public final FrameLayout frameAvatar;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  /**
   * Typed as the custom CircularProgressView, so the view under the progress id must be that class
   * at runtime, or the lookup's assignment throws a ClassCastException.
   */
  @NonNull
  public final CircularProgressView progress;

  private ProgressItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull TextView detail, @NonNull FrameLayout frameAvatar, @NonNull ImageView imgLogo,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle,
      @NonNull CircularProgressView progress) {
    this.rootView = rootView;
    this.action = action;
    this.detail = detail;
    this.frameAvatar = frameAvatar;
    this.imgLogo = imgLogo;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is added below when attachToParent is
    // true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.progress_item, parent, false);
    if (attachToParent) {
      // The root is added before bind, so it stays in parent even if bind then throws for a
      // missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.frame_avatar;
      FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // detail is checked after progress although the constructor takes it second; with detail and
      // item_title both absent, the message names detail.
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ProgressItemBinding((ConstraintLayout) rootView, action, detail, frameAvatar,
          imgLogo, itemSubtitle, itemTitle, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
