/*
 * Inflates popup_conversation_delete: a close button, a pull-to-refresh list of conversations, a
 * select-all check box and a button that deletes in bulk. All five views are checked in the
 * constructor, so a layout that lacks any of them fails at bind time, with the missing ID in the
 * message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tm.qiaoyu.R;

import java.util.Objects;

/** Binding for layout popup_conversation_delete (ConversationDeletePopup). */
public final class ConversationDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final TextView batchDeleteButton;

  /**
   * The views are found and checked in field order, so when several are absent the first missing
   * one in that order is the one reported.
   */
  private ConversationDeleteBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    // requireNonNull throws NullPointerException with the given message when findViewById finds
    // nothing.
    this.closeButton = Objects.requireNonNull(root.findViewById(R.id.close_button), "Missing required view with ID: close_button");
    this.refreshLayout = Objects.requireNonNull(root.findViewById(R.id.refresh_layout), "Missing required view with ID: refresh_layout");
    this.recyclerView = Objects.requireNonNull(root.findViewById(R.id.recycler_view), "Missing required view with ID: recycler_view");
    this.selectAllCheckBox = Objects.requireNonNull(root.findViewById(R.id.select_all_check_box), "Missing required view with ID: select_all_check_box");
    this.batchDeleteButton = Objects.requireNonNull(root.findViewById(R.id.batch_delete_button), "Missing required view with ID: batch_delete_button");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards when asked; the parent then serves only for
    // layout params, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.popup_conversation_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationDeleteBinding bind(@NonNull View rootView) {
    // The constructor casts the root to LinearLayout, so any other root type throws
    // ClassCastException.
    return new ConversationDeleteBinding(rootView);
  }
}
