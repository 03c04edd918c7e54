/*
 * Binds the indicator_pager layout, whose root is a ConstraintLayout, to typed references for an
 * IndicatorView and a ViewPager. Either inflate builds the tree and hands it to bind. bind looks
 * up each child by id in a fixed order and either returns a complete holder or throws, naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.ViewPager;
import com.zhpan.indicator.IndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IndicatorPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ViewPager pager;

  private IndicatorPagerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final IndicatorView indicator, @NonNull final ViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorPagerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorPagerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params that suit that container,
    // and addView then attaches it by hand. When attachToParent is true, parent must not be null.
    final View root = inflater.inflate(R.layout.indicator_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorPagerBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in order, so if both views are missing the error names indicator, because
    // pager_view is never reached.
    missingId: {
      id = R.id.indicator;
      final IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager_view;
      final ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new IndicatorPagerBinding((ConstraintLayout) rootView, indicator, pager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
