/*
 * Binds the user_sex_age layout: a ConstraintLayout root with a RoundedImageView avatar, a badge
 * image, a SexAgeView, and name and info TextViews. inflate builds the tree, optionally attaches
 * it, and hands it to bind. bind performs five ordered lookups and returns a binding with all of
 * them set, or it throws, naming the first one missing.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.user.SexAgeView;

public final class UserSexAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final SexAgeView sexAgeView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  private UserSexAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull ImageView badgeImage,
      @NonNull SexAgeView sexAgeView, @NonNull TextView nameText, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.sexAgeView = sexAgeView;
    this.nameText = nameText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSexAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_sex_age, parent, false);
    // Attaching needs a non-null parent; the inflate call above leaves the root detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSexAgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order decides the reported id. With avatar_image present and badge_image absent, the break
    // leaves id equal to R.id.badge_image, and sex_age_view, name_text and info_text are not
    // looked up.
    missingId: {
      id = R.id.avatar_image;
      // The view under avatar_image must be a RoundedImageView. A plain ImageView there would
      // throw ClassCastException on assignment.
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.sex_age_view;
      SexAgeView sexAgeView = ViewBindings.findChildViewById(rootView, id);
      if (sexAgeView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UserSexAgeBinding((ConstraintLayout) rootView, avatarImage, badgeImage,
          sexAgeView, nameText, infoText);
    }
    // In the example above, the message ends in id/badge_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
