/*
 * Wraps the pager_container layout, a FrameLayout root with a title TextView and a ViewPager2, in
 * a binding with final references to both. Every inflate goes through bind, which requires both
 * ids. If a view is missing, bind throws a NullPointerException naming the first one absent,
 * checking the title before the pager.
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
import androidx.viewpager2.widget.ViewPager2;
import com.tm.qiaoyu.R;

public final class PagerContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 pager;

  private PagerContainerBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view the layout root, which bind then casts
    // to FrameLayout. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager_container_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.pager_container_pager;
      // The view with id pager_container_pager must be a ViewPager2, or the assignment throws
      // ClassCastException instead of the missing-view error.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This is reached only when both lookups have succeeded. The root cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new PagerContainerBinding((FrameLayout) rootView, titleText, pager);
    }
    // This converts the id of whichever lookup failed into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
