/*
 * Binds the item_user_action layout: a ConstraintLayout root with an avatar image, name, time,
 * content and tag TextViews, an AppCommonButton, a RecyclerView, and an included sub-layout
 * wrapped in BannerItemBinding. inflate inflates the layout, optionally attaches it, and passes
 * the root to bind. bind resolves the children one by one. A binding is built only when all eight
 * are found; otherwise bind throws, naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.AppCommonButton;

public final class ItemUserActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCommonButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final BannerItemBinding includedLayout;

  private ItemUserActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull TextView nameText,
      @NonNull AppCommonButton actionButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView timeText, @NonNull TextView contentText, @NonNull TextView tagText,
      @NonNull BannerItemBinding includedLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.timeText = timeText;
    this.contentText = contentText;
    this.tagText = tagText;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_action, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserActionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // avatarImage is filled from the view with id back_image, and that view must be an
      // ImageView. If the id changes in the layout, this lookup breaks out.
      id = R.id.back_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCommonButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The included banner is found by R.id.container and wrapped last, after the seven direct
      // lookups. BannerItemBinding.bind throws by itself if a view inside the include is missing.
      id = R.id.container;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      BannerItemBinding binding_includedLayout = BannerItemBinding.bind(includedLayout);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemUserActionBinding((ConstraintLayout) rootView, avatarImage, nameText,
          actionButton, recyclerView, timeText, contentText, tagText, binding_includedLayout);
    }
    // id holds the last id tried. If tag_text is the first absent view, the message ends in
    // id/tag_text, and the container include is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
