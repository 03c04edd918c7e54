/*
 * Inflates item_list, a LinearLayout holding a list of choices and a cancel text. There is no bind
 * method taking an existing view, so a binding comes only from a fresh inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tm.qiaoyu.R;

/** Binding of R.layout.item_list: a list of choices and a cancel button (ItemListBottomSheet). */
public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  private ItemListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are found by findViewById and passed straight to the constructor with no check, so
    // either field is null when the layout lacks its ID; the cast throws ClassCastException for a
    // root that is not a LinearLayout.
    return new ItemListBinding((LinearLayout) root, root.findViewById(R.id.recycler_view), root.findViewById(R.id.tvCancel));
  }
}
