/*
 * Gives typed access to the dual_list layout: a frame, two recycler lists and an included header
 * reached through its own nested binding. Both inflate overloads end in bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up each required child by id and either returns
 * a fully populated binding or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;

public final class DualListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  /**
   * Not a view but the nested binding of the included layout whose root has id empty_state; its
   * own views are reached through this object.
   */
  @NonNull
  public final IncludedHeaderBinding emptyState;

  private DualListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull RecyclerView list1, @NonNull IncludedHeaderBinding emptyState,
      @NonNull RecyclerView list2) {
    this.rootView = rootView;
    this.frame = frame;
    this.list1 = list1;
    this.list2 = list2;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built without layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still build the root's layout
    // params from it; attaching happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // On the first null lookup the labelled block is left early, skipping the constructor; id then
    // still holds the id that failed.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.list1;
      RecyclerView list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested header binding is built as soon as its root is found, before list2 is looked
      // up.
      IncludedHeaderBinding binding_emptyState = IncludedHeaderBinding.bind(emptyState);

      id = R.id.list2;
      RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; a root of another type fails
      // here with a ClassCastException.
      return new DualListBinding((ConstraintLayout) rootView, frame, list1, binding_emptyState,
          list2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
