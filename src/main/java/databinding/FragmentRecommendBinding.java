/*
 * Binds fragment_recommend, a FrameLayout root holding a pull-to-refresh list and an empty state
 * with an action button. inflate() builds the tree without attaching it, adds it to parent itself
 * when asked, and hands it to bind(), which looks up the four views once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.AppCommonButton;

/** Binding for layout fragment_recommend. */
public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final AppCommonButton actionButton;

  private FragmentRecommendBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    refreshLayout = rootView.findViewById(R.id.refreshLayout);
    recyclerView = rootView.findViewById(R.id.recyclerView);
    emptyLayout = rootView.findViewById(R.id.emptyLayout);
    actionButton = rootView.findViewById(R.id.actionButton);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply the root's layout params. The
    // addView below then attaches the root with those params.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // The given view must itself be a FrameLayout; any other view type throws ClassCastException
    // here.
    return new FragmentRecommendBinding((FrameLayout) rootView);
  }
}
