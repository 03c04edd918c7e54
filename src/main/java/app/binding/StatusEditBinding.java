/*
 * Binds the status_edit layout to typed fields. Its ConstraintLayout root holds two ImageViews,
 * eight TextViews, an AppCompatEditText and a StatusHolder. inflate creates the tree, attaches it
 * on request and calls bind. bind resolves twelve ids in a fixed order and builds the holder only
 * when every one is found. The first absent id ends the search and is named in a
 * NullPointerException message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.StatusHolder;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconPrimary;

  /**
   * Holds the view with id icon_image, not one named avatar.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView price;

  @NonNull
  public final StatusHolder status;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView footer;

  private StatusEditBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView iconPrimary, @NonNull final ImageView avatar,
      @NonNull final TextView name, @NonNull final TextView time,
      @NonNull final AppCompatEditText input, @NonNull final TextView label,
      @NonNull final TextView hint, @NonNull final TextView count, @NonNull final TextView price,
      @NonNull final StatusHolder status, @NonNull final TextView caption,
      @NonNull final TextView footer) {
    this.rootView = rootView;
    this.iconPrimary = iconPrimary;
    this.avatar = avatar;
    this.name = name;
    this.time = time;
    this.input = input;
    this.label = label;
    this.hint = hint;
    this.count = count;
    this.price = price;
    this.status = status;
    this.caption = caption;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusEditBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusEditBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent lends layout params, but the root is not attached here. addView below does that, and
    // it needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.status_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusEditBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Every step writes id before searching, so a break leaves id on the lookup that failed. If
      // only status is missing, nine views are found first and the message names status.
      id = R.id.primary_icon;
      final ImageView iconPrimary = ViewBindings.findChildViewById(rootView, id);
      if (iconPrimary == null) {
        break missingId;
      }

      id = R.id.icon_image;
      final ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      final TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      final TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.input;
      // Declared as AppCompatEditText, so a plain EditText under this id fails the implicit cast
      // with ClassCastException.
      final AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.status_edit_label;
      final TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.hint;
      final TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.count;
      final TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.price;
      final TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      // The view under this id must be a StatusHolder or a subclass of it for the assignment to
      // succeed.
      final StatusHolder status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_edit_caption;
      final TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.status_edit_footer;
      final TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // All twelve lookups come before the root cast, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new StatusEditBinding((ConstraintLayout) rootView, iconPrimary, avatar, name, time,
          input, label, hint, count, price, status, caption, footer);
    }
    // The message is the fixed prefix followed by the id's full resource name from
    // getResourceName.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
