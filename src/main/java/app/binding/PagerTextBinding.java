/*
 * Binds the pager_text layout, a ConstraintLayout root with a ViewPager and a TextView, to typed
 * fields. inflate creates the tree, attaches it if asked, and calls bind. bind resolves pager_view
 * and then text_label, builds the holder, and throws if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView label;

  private PagerTextBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ViewPager pager, @NonNull final TextView label) {
    this.rootView = rootView;
    this.pager = pager;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerTextBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params during inflation even when the root is not attached.
    // addView runs only when attachToParent is true, and then parent must be non-null.
    final View root = inflater.inflate(R.layout.pager_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerTextBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that failed; with both
    // missing, pager_view is reported.
    missingId: {
      id = R.id.pager_view;
      final ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.text_label;
      final TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported even
      // when the root is not a ConstraintLayout.
      return new PagerTextBinding((ConstraintLayout) rootView, pager, label);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
