/*
 * Binds user_feed, whose root is itself the RecyclerView, so the field and getRoot return the same
 * view. Only inflate creates a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tm.qiaoyu.R;

/** Binding of R.layout.user_feed: the list of a user's posts (the root itself). */
public final class UserFeedBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  private UserFeedBinding(@NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return recyclerView;
  }

  @NonNull
  public static UserFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The cast throws ClassCastException if the layout root is not a RecyclerView. parent must be
    // non-null when attachToParent is true.
    RecyclerView root = (RecyclerView) inflater.inflate(R.layout.user_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new UserFeedBinding(root);
  }
}
