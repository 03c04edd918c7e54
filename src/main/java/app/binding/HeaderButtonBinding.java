/*
 * Binds the header_button layout, whose root is a LinearLayout. inflate creates the tree, and bind
 * collects an included image-and-text layout, an action button and a rounded photo view. The
 * included layout is bound first through ImageTextBinding.bind, so its own failures surface before
 * the other two lookups run. Any missing id ends in a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.AppCommonButton;

public final class HeaderButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCommonButton actionButton;

  /**
   * Binding for the layout found under the included_bar id, not under an id named after this
   * field.
   */
  @NonNull
  public final ImageTextBinding headerItem;

  @NonNull
  public final RoundedImageView photoImage;

  private HeaderButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageTextBinding headerItem,
      @NonNull AppCommonButton actionButton, @NonNull RoundedImageView photoImage) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.actionButton = actionButton;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. attachToParent set to true
    // then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.header_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.included_bar;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      ImageTextBinding binding_headerItem = ImageTextBinding.bind(headerItem);

      id = R.id.header_button_action_button;
      AppCommonButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.photo_image;
      RoundedImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // Unchecked cast: the root must be a LinearLayout, or this throws ClassCastException after
      // every lookup has passed.
      return new HeaderButtonBinding((LinearLayout) rootView, binding_headerItem, actionButton,
          photoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
