/*
 * Groups the views of the app_bar_list layout so callers can reach the app bar, the list and two
 * image views through typed fields instead of repeated lookups. The inflate method builds the view
 * tree and hands its root to bind. Callers can also call bind directly on a tree that is already
 * inflated. bind resolves each required child and throws if one is absent, so a returned instance
 * always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tm.qiaoyu.R;

/**
 * Instances come only from bind, because the constructor is private, so every field points into
 * the same inflated tree.
 */
public final class AppBarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView toolbarToggleButton;

  @NonNull
  public final ImageView imageView;

  private AppBarListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageView toolbarToggleButton,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.toolbarToggleButton = toolbarToggleButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated without attaching, so a non-null parent only supplies layout params.
   * Attaching is done by hand below, so passing attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static AppBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up under rootView in a fixed order, and the first one that is missing
   * decides the error message.
   */
  @NonNull
  public static AppBarListBinding bind(@NonNull View rootView) {
    // Leaving the block keeps in id the first view that could not be found.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_toggle_button;
      ImageView toolbarToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarToggleButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the root of this layout. A root of any
      // other type fails with ClassCastException.
      return new AppBarListBinding((LinearLayout) rootView, appBarLayout, recyclerView,
          toolbarToggleButton, imageView);
    }
    // Example: if the RecyclerView is absent, id still holds R.id.recyclerView, and
    // getResourceName turns it into a package:id/recyclerView style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
