/*
 * Binds the views of the watch_tab layout by id, either on a freshly inflated layout through
 * inflate or on an existing view through bind. inflate inflates detached, attaches the result
 * itself when asked and then hands it to bind. bind looks each required view up in turn, and the
 * first one absent stops it with an exception that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;

/**
 * Holds the views of R.layout.watch_tab, which WatchTabView inflates into itself: two tabs, each a
 * FrameLayout holding its label, under a LinearLayout root.
 */
public final class WatchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout firstTab;

  @NonNull
  public final TextView firstTabText;

  @NonNull
  public final FrameLayout secondTab;

  @NonNull
  public final TextView secondTabText;

  private WatchTabBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout firstTab,
      @NonNull TextView firstTabText, @NonNull FrameLayout secondTab,
      @NonNull TextView secondTabText) {
    this.rootView = rootView;
    this.firstTab = firstTab;
    this.firstTabText = firstTabText;
    this.secondTab = secondTab;
    this.secondTabText = secondTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's own root and not the parent;
    // attaching is done by hand just below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.watch_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchTabBinding bind(@NonNull View rootView) {
    // Holds the id currently looked up, so after a break it names exactly the view that was
    // absent.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below; only when all
    // four are found does it return a binding.
    missingId: {
      id = R.id.first_tab;
      FrameLayout firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.first_tab_text;
      TextView firstTabText = ViewBindings.findChildViewById(rootView, id);
      if (firstTabText == null) {
        break missingId;
      }

      id = R.id.second_tab;
      FrameLayout secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.second_tab_text;
      TextView secondTabText = ViewBindings.findChildViewById(rootView, id);
      if (secondTabText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new WatchTabBinding((LinearLayout) rootView, firstTab, firstTabText, secondTab,
          secondTabText);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
