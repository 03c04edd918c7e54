/*
 * Wraps an already inflated LinearLayout row holding a divider and three text views, caching them
 * in final fields. There is no inflate here, so callers supply the root. bind checks divider,
 * text_primary, text_secondary and text_tertiary in that order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;

public final class ThreeTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so whatever view sits under the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTertiary;

  private ThreeTextItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView textPrimary, @NonNull TextView textSecondary,
      @NonNull TextView textTertiary) {
    this.rootView = rootView;
    this.divider = divider;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeTextItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // With divider present and text_primary missing, id holds text_primary's id at the break, so
      // neither later text view is searched.
      id = R.id.text_primary;
      TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.text_tertiary;
      TextView textTertiary = ViewBindings.findChildViewById(rootView, id);
      if (textTertiary == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new ThreeTextItemBinding((LinearLayout) rootView, divider, textPrimary, textSecondary,
          textTertiary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
