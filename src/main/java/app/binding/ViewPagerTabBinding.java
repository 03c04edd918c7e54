/*
 * Binds the view_pager_tab layout: a ConstraintLayout root with a SegmentTabLayout, a FrameLayout
 * container, and a ViewPager taken from the project's own view package rather than androidx.
 * inflate builds the tree, optionally attaches it, and hands it to bind. bind resolves the three
 * children in order or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.ViewPager;

public final class ViewPagerTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final FrameLayout container;

  private ViewPagerTabBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager viewPager,
      @NonNull SegmentTabLayout tabLayout, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pager_tab, parent, false);
    // Attaching needs a non-null parent; otherwise the root is returned detached for the caller to
    // add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // view_pager is checked before tab_layout and container. If all three are absent, only
      // view_pager is reported.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.container;
      // The view under container must be a FrameLayout. Another type throws ClassCastException on
      // assignment rather than taking the missing-view path.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewPagerTabBinding((ConstraintLayout) rootView, viewPager, tabLayout, container);
    }
    // getResourceName gives the package:id/name form of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
