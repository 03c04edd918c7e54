/*
 * Inflates activity_conversation_list and binds its top bar, its bulk-delete button and the list.
 * The constructor checks each view as it finds it, so a missing view fails the bind with its ID
 * named in the message.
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

import java.util.Objects;

/** Binding for layout activity_conversation_list (ConversationListActivity). */
public final class ConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludedInputBinding titleBar;

  @NonNull
  public final TextView batchDeleteButton;

  @NonNull
  public final RecyclerView recyclerView;

  private ConversationListBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    // The bar's root must exist, and IncludedInputBinding.bind then checks the bar's own back icon
    // and title, throwing when either is absent.
    this.titleBar = IncludedInputBinding.bind(Objects.requireNonNull(root.findViewById(R.id.title_bar), "Missing required view with ID: title_bar"));
    this.batchDeleteButton = Objects.requireNonNull(root.findViewById(R.id.batch_delete_button), "Missing required view with ID: batch_delete_button");
    this.recyclerView = Objects.requireNonNull(root.findViewById(R.id.recycler_view), "Missing required view with ID: recycler_view");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListBinding bind(@NonNull View rootView) {
    return new ConversationListBinding(rootView);
  }
}
