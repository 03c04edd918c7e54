/*
 * Inflates activity_hello and looks up its views once, in the constructor, so callers reach them
 * through final fields. The title bar is an included layout, so it gets its own
 * IncludedInputBinding, built from the view with ID title_bar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.AppCommonButton;

/** Views of R.layout.activity_hello (AutoHelloActivity). */
public final class ActivityHelloBinding implements ViewBinding {
  private final View rootView;
  public final IncludedInputBinding titleBar;
  public final View headerBackground;
  public final View headerView;
  public final ImageView headerImage;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final AppCommonButton addButton;

  /**
   * Plain findViewById with no check, so a field holds null when the layout has no view with that
   * ID. Only the title bar goes through a bind that checks its own children and throws when one is
   * absent.
   */
  private ActivityHelloBinding(View root) {
    rootView = root;
    titleBar = IncludedInputBinding.bind(root.findViewById(R.id.title_bar));
    headerBackground = root.findViewById(R.id.header_background);
    headerView = root.findViewById(R.id.header_view);
    headerImage = root.findViewById(R.id.header_image);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    recyclerView = root.findViewById(R.id.recycler_view);
    addButton = root.findViewById(R.id.add_button);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelloBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes have no parent to be read against
    // until the view is added somewhere.
    return bind(inflater.inflate(R.layout.activity_hello, null, false));
  }

  @NonNull
  public static ActivityHelloBinding bind(@NonNull View root) {
    return new ActivityHelloBinding(root);
  }
}
