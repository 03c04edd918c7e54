/*
 * Wraps the action_card layout. inflate builds the view tree and bind looks up each required child
 * by id. bind also wraps the included footer through ImageTextBinding.bind and keeps every view in
 * a final field. If any lookup fails, bind throws a NullPointerException naming the first id it
 * could not find, so a caller gets all the views or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.AppCommonButton;

public final class ActionCardBinding implements ViewBinding {
  /**
   * The root of the card, returned by getRoot. bind casts the view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCommonButton actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Binding for the layout found under footer_item. Its icon and label are reached through this
   * object, which ImageTextBinding.bind builds during bind.
   */
  @NonNull
  public final ImageTextBinding footerItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ActionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCommonButton actionButton, @NonNull ImageView imageView,
      @NonNull LinearLayout contentLayout, @NonNull TextView textView,
      @NonNull ImageTextBinding footerItem) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.textView = textView;
    this.footerItem = footerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the card's own root rather than parent,
    // and bind can cast that root. parent still supplies layout params. attachToParent set to true
    // then adds the root below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.action_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_card_action_button;
      AppCommonButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.footer_item;
      View footerItem = ViewBindings.findChildViewById(rootView, id);
      if (footerItem == null) {
        break missingId;
      }
      // Binding the included footer can throw by itself, naming a missing id inside that layout,
      // before the card object is built.
      ImageTextBinding binding_footerItem = ImageTextBinding.bind(footerItem);

      // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // here, after every lookup has passed.
      return new ActionCardBinding((ConstraintLayout) rootView, actionButton, imageView,
          contentLayout, textView, binding_footerItem);
    }
    // Turns the numeric id back into its resource name. For example, a failed image_view lookup
    // gives a message ending in :id/image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
