/*
 * Binds the recycler_space layout to typed fields. Its ConstraintLayout root holds an icon, a
 * nested ConstraintLayout, three TextViews, a RecyclerView and two Space views. The only inflate
 * variant takes a parent and an attach flag, creates the tree and passes it to bind. bind resolves
 * eight ids in a fixed order and stops at the first one with no matching view; otherwise it builds
 * the holder with every field set.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tm.qiaoyu.R;

public final class RecyclerSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView footer;

  /**
   * Both spacers are typed as androidx.legacy Space, so the assignment in bind fails with
   * ClassCastException if the layout uses android.widget.Space under these ids.
   */
  @NonNull
  public final Space spacerTop;

  @NonNull
  public final Space spacerBottom;

  private RecyclerSpaceBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView icon, @NonNull final ConstraintLayout container,
      @NonNull final TextView title, @NonNull final TextView subtitle,
      @NonNull final RecyclerView list, @NonNull final TextView footer,
      @NonNull final Space spacerTop, @NonNull final Space spacerBottom) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.list = list;
    this.footer = footer;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSpaceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent while attachToParent is false at this step gives the root layout params from
    // that parent. If attachment is requested, addView does it next, which needs a non-null
    // parent.
    final View root = inflater.inflate(R.layout.recycler_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSpaceBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step records its id before searching, so after a break id names the view that failed.
    // With spacer_top and spacer_bottom both absent, the message names spacer_top.
    missingId: {
      id = R.id.recycler_space_icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recycler_space_container;
      // Typed as ConstraintLayout, so the view under recycler_space_container must be one for the
      // assignment to succeed.
      final ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler_space_title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recycler_space_subtitle;
      final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.recycler_space_list;
      final RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.recycler_space_footer;
      final TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.spacer_top;
      final Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.spacer_bottom;
      final Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a missing child is reported before a wrong
      // root type could raise ClassCastException.
      return new RecyclerSpaceBinding((ConstraintLayout) rootView, icon, container, title, subtitle,
          list, footer, spacerTop, spacerBottom);
    }
    // getResourceName gives the id's full package:type/entry name, which is appended to the fixed
    // prefix of the thrown NullPointerException.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
