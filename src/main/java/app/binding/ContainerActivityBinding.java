/*
 * Inflates activity_container and binds the frame that holds the current tab's content and the
 * navigation bar beneath it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.NavigationView;

/** Binding for layout activity_container. */
public final class ContainerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final NavigationView navigation;

  private ContainerActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Plain findViewById with no check, so a field is null when the layout has no view with that
    // ID.
    tabContent = rootView.findViewById(R.id.tabContent);
    navigation = rootView.findViewById(R.id.navigation);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerActivityBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new ContainerActivityBinding((LinearLayout) rootView);
  }
}
