/*
 * Wraps the inflated navigation_view layout. inflate builds the tree unattached, optionally adds
 * it to parent, and hands the root to bind. bind casts the root to LinearLayout, and the private
 * constructor looks up the four tab containers, their icons and labels, and the unread badge by
 * id. None of the lookups is checked, so a field is null when its id is absent from the tree.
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
import androidx.viewbinding.ViewBinding;
import com.tm.qiaoyu.R;

/** Binding for layout navigation_view. */
public final class NavigationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstTab;

  @NonNull
  public final ImageView firstTabIcon;

  @NonNull
  public final TextView firstTabLabel;

  @NonNull
  public final LinearLayout secondTab;

  @NonNull
  public final ImageView secondTabIcon;

  @NonNull
  public final TextView secondTabLabel;

  @NonNull
  public final LinearLayout thirdTab;

  @NonNull
  public final ImageView thirdTabIcon;

  @NonNull
  public final TextView thirdTabLabel;

  @NonNull
  public final LinearLayout fourthTab;

  @NonNull
  public final ImageView fourthTabIcon;

  @NonNull
  public final TextView fourthTabLabel;

  @NonNull
  public final TextView unreadBadge;

  /**
   * Each findViewById searches the whole subtree below rootView, so these views may sit at any
   * depth. If an id repeats, the first match in traversal order is used.
   */
  private NavigationViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    firstTab = rootView.findViewById(R.id.firstTab);
    firstTabIcon = rootView.findViewById(R.id.firstTabIcon);
    firstTabLabel = rootView.findViewById(R.id.firstTabLabel);
    secondTab = rootView.findViewById(R.id.secondTab);
    secondTabIcon = rootView.findViewById(R.id.secondTabIcon);
    secondTabLabel = rootView.findViewById(R.id.secondTabLabel);
    thirdTab = rootView.findViewById(R.id.thirdTab);
    thirdTabIcon = rootView.findViewById(R.id.thirdTabIcon);
    thirdTabLabel = rootView.findViewById(R.id.thirdTabLabel);
    fourthTab = rootView.findViewById(R.id.fourthTab);
    fourthTabIcon = rootView.findViewById(R.id.fourthTabIcon);
    fourthTabLabel = rootView.findViewById(R.id.fourthTabLabel);
    unreadBadge = rootView.findViewById(R.id.unreadBadge);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params, and it returns the layout
    // root rather than parent, which bind needs. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new NavigationViewBinding((LinearLayout) rootView);
  }
}
