/*
 * Binds the portrait_item layout: a ConstraintLayout root with two icons, a tag, a thumbnail and
 * its layout, a title, a PortraitView user icon, a user-sex image, user text and two user
 * containers. The root itself serves as the tag layout, so getRoot and listItemTagLayout return
 * the same object. Callers use inflate, which ends in bind, or call bind on an existing tree, and
 * bind throws on the first required child it cannot find.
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
import com.tm.qiaoyu.view.PortraitView;

public final class PortraitItemBinding implements ViewBinding {
  /**
   * Always the same object as listItemTagLayout, because bind passes the one cast root for both
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listItemIcon1;

  @NonNull
  public final ImageView listItemIcon2;

  @NonNull
  public final TextView listItemTag;

  /**
   * Not a separate child: it refers to the root, so changing its layout params or visibility
   * changes the whole item.
   */
  @NonNull
  public final ConstraintLayout listItemTagLayout;

  @NonNull
  public final ImageView listItemThumb;

  @NonNull
  public final LinearLayout listItemThumbLayout;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final PortraitView listItemUserIcon;

  @NonNull
  public final ImageView listItemUserSex;

  @NonNull
  public final TextView listItemUserText;

  @NonNull
  public final LinearLayout listItemUserView;

  @NonNull
  public final LinearLayout listItemUsersView;

  /**
   * rootView and listItemTagLayout receive the same argument from bind.
   */
  private PortraitItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView listItemIcon1,
      @NonNull ImageView listItemIcon2, @NonNull TextView listItemTag,
      @NonNull ConstraintLayout listItemTagLayout, @NonNull ImageView listItemThumb,
      @NonNull LinearLayout listItemThumbLayout, @NonNull TextView listItemTitle,
      @NonNull PortraitView listItemUserIcon, @NonNull ImageView listItemUserSex,
      @NonNull TextView listItemUserText, @NonNull LinearLayout listItemUserView,
      @NonNull LinearLayout listItemUsersView) {
    this.rootView = rootView;
    this.listItemIcon1 = listItemIcon1;
    this.listItemIcon2 = listItemIcon2;
    this.listItemTag = listItemTag;
    this.listItemTagLayout = listItemTagLayout;
    this.listItemThumb = listItemThumb;
    this.listItemThumbLayout = listItemThumbLayout;
    this.listItemTitle = listItemTitle;
    this.listItemUserIcon = listItemUserIcon;
    this.listItemUserSex = listItemUserSex;
    this.listItemUserText = listItemUserText;
    this.listItemUserView = listItemUserView;
    this.listItemUsersView = listItemUsersView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the parent only provides layout params. Passing attachToParent
   * as true requires a non-null parent, which is then attached by hand.
   */
  @NonNull
  public static PortraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.portrait_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches 10 children below the root in a fixed order and takes the tag layout from the root
   * itself, so the root's own id is never searched for.
   */
  @NonNull
  public static PortraitItemBinding bind(@NonNull View rootView) {
    // Leaving the block keeps in id the first view that could not be found.
    int id;
    missingId: {
      id = R.id.list_item_icon_1;
      ImageView listItemIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (listItemIcon1 == null) {
        break missingId;
      }

      id = R.id.list_item_icon_2;
      ImageView listItemIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (listItemIcon2 == null) {
        break missingId;
      }

      id = R.id.list_item_tag;
      TextView listItemTag = ViewBindings.findChildViewById(rootView, id);
      if (listItemTag == null) {
        break missingId;
      }

      // The tag layout is the root view itself.
      ConstraintLayout listItemTagLayout = (ConstraintLayout) rootView;

      // The root was cast to ConstraintLayout just before this step, so a root of another type
      // throws ClassCastException before list_item_thumb or any later id is checked.
      id = R.id.list_item_thumb;
      ImageView listItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (listItemThumb == null) {
        break missingId;
      }

      id = R.id.list_item_thumb_layout;
      LinearLayout listItemThumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (listItemThumbLayout == null) {
        break missingId;
      }

      id = R.id.list_item_title;
      TextView listItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle == null) {
        break missingId;
      }

      id = R.id.list_item_user_icon;
      PortraitView listItemUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemUserIcon == null) {
        break missingId;
      }

      id = R.id.list_item_user_sex;
      ImageView listItemUserSex = ViewBindings.findChildViewById(rootView, id);
      if (listItemUserSex == null) {
        break missingId;
      }

      id = R.id.list_item_user_text;
      TextView listItemUserText = ViewBindings.findChildViewById(rootView, id);
      if (listItemUserText == null) {
        break missingId;
      }

      id = R.id.list_item_user_view;
      LinearLayout listItemUserView = ViewBindings.findChildViewById(rootView, id);
      if (listItemUserView == null) {
        break missingId;
      }

      id = R.id.list_item_users_view;
      LinearLayout listItemUsersView = ViewBindings.findChildViewById(rootView, id);
      if (listItemUsersView == null) {
        break missingId;
      }

      // listItemTagLayout is passed twice, first as the root and then as the tag layout, which
      // makes the two fields identical.
      return new PortraitItemBinding(listItemTagLayout, listItemIcon1, listItemIcon2,
          listItemTag, listItemTagLayout, listItemThumb, listItemThumbLayout, listItemTitle,
          listItemUserIcon, listItemUserSex, listItemUserText, listItemUserView, listItemUsersView);
    }
    // Only the 10 searched ids can reach this line, since the tag layout never breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
