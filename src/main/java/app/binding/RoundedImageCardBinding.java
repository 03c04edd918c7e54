/*
 * Gives typed access to the views of an existing ConstraintLayout-rooted card holding a
 * RoundedImageView, four ImageViews and two TextViews. Unlike the other holders here, it has no
 * inflate method. Callers obtain the view elsewhere and pass it to bind, which finds seven ids in
 * order and returns a holder or throws, naming the first id that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tm.qiaoyu.R;

public final class RoundedImageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView badge;

  /**
   * Holds the view with id second_text. The field name and the id differ, so search by id when
   * editing the layout.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView cover;

  /**
   * Holds the view with id price_text.
   */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView action;

  private RoundedImageCardBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RoundedImageView avatar, @NonNull final ImageView badge,
      @NonNull final TextView title, @NonNull final ImageView icon, @NonNull final ImageView cover,
      @NonNull final TextView subtitle, @NonNull final ImageView action) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.title = title;
    this.icon = icon;
    this.cover = cover;
    this.subtitle = subtitle;
    this.action = action;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order decides which id is reported: a view missing both badge and price_text fails
   * on badge.
   */
  @NonNull
  public static RoundedImageCardBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.rounded_image_card_avatar;
      // Assigning to RoundedImageView makes this fail with ClassCastException if the view with
      // this id is of another type.
      final RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge;
      final ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.second_text;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rounded_image_card_icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rounded_image_card_cover;
      final ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.price_text;
      final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.rounded_image_card_action;
      final ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This is reached only
      // after all seven children are found.
      return new RoundedImageCardBinding((ConstraintLayout) rootView, avatar, badge, title, icon,
          cover, subtitle, action);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
