/*
 * Inflates or wraps the simple_message tree, a ConstraintLayout root holding one message text
 * view. inflate builds the tree from the layout, optionally adds it to parent, then calls bind.
 * bind throws a NullPointerException with the id's resource name if message is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;

public final class SimpleMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  private SimpleMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every call, so parent only provides layout parameters and must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.simple_message, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if message is missing the root stays attached to
      // parent when the exception leaves inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleMessageBinding bind(@NonNull View rootView) {
    int id = R.id.message;
    TextView message = ViewBindings.findChildViewById(rootView, id);
    if (message == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SimpleMessageBinding((ConstraintLayout) rootView, message);
  }
}
