/*
 * Holds typed references to the views of the feed_comment layout, so callers do not repeat id
 * lookups. inflate builds the layout from R.layout.feed_comment and hands its root to bind. bind
 * finds seven required children by id in a fixed order, wraps the included_bar child in its own
 * ImageTextBinding, and stores everything in final fields. Both entry points end in the same bind
 * checks, so a returned instance has every field set. A layout lacking any of those ids instead
 * fails with a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.audio.FeedAudioView;

public final class FeedCommentBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout. getRoot returns it so the whole
   * comment layout can be placed in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not a view but a nested binding built from the included_bar child, so that
   * layout's inner views are reached through this object.
   */
  @NonNull
  public final ImageTextBinding includeItem;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final FeedAudioView audioView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView titleText;

  private FeedCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageTextBinding includeItem,
      @NonNull TextView sendText, @NonNull ImageView iconImage, @NonNull LinearLayout actionBar,
      @NonNull FeedAudioView audioView, @NonNull EditText inputField,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.includeItem = includeItem;
    this.sendText = sendText;
    this.iconImage = iconImage;
    this.actionBar = actionBar;
    this.audioView = audioView;
    this.inputField = inputField;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no params from a parent until the root
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false for attaching. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind would search and cast the wrong view. Passing parent
    // still lets it generate layout params for the root.
    View root = inflater.inflate(R.layout.feed_comment, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a view is absent and the block is left early,
    // id still names exactly that view. Lookups run top to bottom, and the error reports only the
    // first absent one.
    missingId: {
      id = R.id.included_bar;
      View includeItem = ViewBindings.findChildViewById(rootView, id);
      if (includeItem == null) {
        break missingId;
      }
      // The included root is bound through ImageTextBinding.bind before the remaining lookups here
      // run.
      ImageTextBinding binding_includeItem = ImageTextBinding.bind(includeItem);

      id = R.id.send_text;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.feed_comment_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.feed_comment_action_bar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.media_view;
      FeedAudioView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.feed_comment_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FeedCommentBinding((LinearLayout) rootView, binding_includeItem, sendText,
          iconImage, actionBar, audioView, inputField, titleText);
    }
    // This is reached only through a break. It turns the numeric id into its package:type/entry
    // resource name for the message, ending in id/send_text if that view was the absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
