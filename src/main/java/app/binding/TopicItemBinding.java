/*
 * Binds an already-inflated topic item view, whose root is a LinearLayout, to typed fields for two
 * TextViews, two ImageViews and a TopicGroupView. It offers only bind, so the caller supplies the
 * root view. bind looks up five ids in order and returns a binding only if all are found.
 * Otherwise it throws a NullPointerException that names the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.topic.TopicGroupView;

public final class TopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * The view with id topic_group must be a TopicGroupView, because the lookup result is assigned
   * to that type. A different class fails with ClassCastException.
   */
  @NonNull
  public final TopicGroupView topicGroup;

  private TopicItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView arrowImage, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull TopicGroupView topicGroup) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.topicGroup = topicGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error. If both title and subtitle are absent, the message names
      // topic_item_title_text because it is checked first.
      id = R.id.topic_item_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.topic_item_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.topic_item_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.topic_group;
      TopicGroupView topicGroup = ViewBindings.findChildViewById(rootView, id);
      if (topicGroup == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. Otherwise the cast fails with ClassCastException,
      // even when all five children exist.
      return new TopicItemBinding((LinearLayout) rootView, titleText, arrowImage, iconImage,
          subtitleText, topicGroup);
    }
    // The id left by the failed step is turned into its resource name so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
