/*
 * Inflates container_fragment, a FrameLayout root, and binds its one required child, the exit
 * control for teen mode. bind checks that child before building the binding, so a binding never
 * holds it as null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tm.qiaoyu.R;

/** Binding for layout container_fragment. */
public final class ContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /** Shown in teen mode: opens the code screen that turns it off. */
  @NonNull
  public final TextView teenModeExit;

  private ContainerFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView teenModeExit) {
    this.rootView = rootView;
    this.teenModeExit = teenModeExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerFragmentBinding bind(@NonNull View rootView) {
    // findChildViewById looks through the root's children for the ID, so a view with this ID on
    // the root itself would not be found.
    TextView teenModeExit = ViewBindings.findChildViewById(rootView, R.id.teen_mode_exit);
    if (teenModeExit == null) {
      // The message gives the ID's resource name, from getResourceName, rather than its number.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.teen_mode_exit)));
    }
    // The cast throws ClassCastException when the root is not a FrameLayout.
    return new ContainerFragmentBinding((FrameLayout) rootView, teenModeExit);
  }
}
