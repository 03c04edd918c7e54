/*
 * Binds the detail_header layout. inflate creates the view tree and hands its root to bind, which
 * looks up seven required children in a fixed order and stores them in final fields. One of them
 * is an included layout, wrapped by ImageTextBinding. If any child is absent, bind throws a
 * NullPointerException with the resource name of the first missing id, so a binding object always
 * holds every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.AppCommonButton;

public final class DetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCommonButton followButton;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView statusText;

  /**
   * Wraps the included layout found under toolbar_item. Its icon and label are reached through
   * this nested binding, not through fields of this class.
   */
  @NonNull
  public final ImageTextBinding toolbarItem;

  @NonNull
  public final TextView titleText;

  private DetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageTextBinding toolbarItem, @NonNull TextView titleText,
      @NonNull AppCommonButton followButton, @NonNull TextView nicknameText,
      @NonNull TextView descriptionText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.toolbarItem = toolbarItem;
    this.titleText = titleText;
    this.followButton = followButton;
    this.nicknameText = nicknameText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the header's own root, which bind
    // casts. parent only supplies layout params, and attaching afterwards needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.detail_header_back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.toolbar_item;
      View toolbarItem = ViewBindings.findChildViewById(rootView, id);
      if (toolbarItem == null) {
        break missingId;
      }
      // The included layout is bound before the title lookup. So a missing icon_image or
      // text_label inside it throws from ImageTextBinding.bind and names that id, even if later
      // views such as follow_button are also missing.
      ImageTextBinding binding_toolbarItem = ImageTextBinding.bind(toolbarItem);

      id = R.id.detail_header_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.follow_button;
      AppCommonButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Arguments follow lookup order, not field declaration order. The unchecked cast throws
      // ClassCastException for a root other than ConstraintLayout.
      return new DetailHeaderBinding((ConstraintLayout) rootView, backImage,
          binding_toolbarItem, titleText, followButton, nicknameText, descriptionText,
          statusText);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing follow_button leaves id at that value, and the message ends in :id/follow_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
