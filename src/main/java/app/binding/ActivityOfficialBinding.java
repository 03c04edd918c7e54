/*
 * Inflates activity_official and binds its header, refresh layout and list. Each view is checked
 * as it is found, so a layout that lacks one fails at bind time with the missing ID in the
 * message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tm.qiaoyu.R;

import java.util.Objects;

/** Binding for layout activity_official (OfficialActivity). */
public final class ActivityOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextBinding header;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityOfficialBinding(@NonNull View root) {
    // Cast without a check: a root that is not a LinearLayout throws ClassCastException here.
    this.rootView = (LinearLayout) root;
    // requireNonNull throws NullPointerException with the given message when the view is absent.
    // The header is an included layout, so its own views are bound through ImageTextBinding.
    this.header = ImageTextBinding.bind(Objects.requireNonNull(root.findViewById(R.id.header), "Missing required view with ID: header"));
    this.refreshLayout = Objects.requireNonNull(root.findViewById(R.id.refresh_layout), "Missing required view with ID: refresh_layout");
    this.recyclerView = Objects.requireNonNull(root.findViewById(R.id.recycler_view), "Missing required view with ID: recycler_view");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards when asked; the parent is then used
    // only for layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialBinding bind(@NonNull View rootView) {
    return new ActivityOfficialBinding(rootView);
  }
}
