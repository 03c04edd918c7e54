/*
 * Binds the teen_mode_code layout: a ConstraintLayout root with an included sub-layout wrapped in
 * BannerItemBinding, a TeenModeCodeInputView, an AppCommonButton, and three TextViews. Both
 * inflate overloads end in bind. bind resolves the include first and then five direct children in
 * a fixed order. It returns a binding only when all are present and otherwise throws, naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.AppCommonButton;
import com.tm.qiaoyu.view.TeenModeCodeInputView;

public final class TeenModeCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerItemBinding includedLayout;

  @NonNull
  public final TeenModeCodeInputView codeInput;

  @NonNull
  public final AppCommonButton confirmButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  private TeenModeCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerItemBinding includedLayout, @NonNull TeenModeCodeInputView codeInput,
      @NonNull AppCommonButton confirmButton, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.codeInput = codeInput;
    this.confirmButton = confirmButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenModeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenModeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teen_mode_code, parent, false);
    // A true flag needs a non-null parent, since the inflate call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenModeCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The include is looked up and bound before anything else. A view missing inside it
      // therefore makes BannerItemBinding.bind throw before code_input is checked.
      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      BannerItemBinding binding_includedLayout = BannerItemBinding.bind(includedLayout);

      id = R.id.code_input;
      // The view under code_input must be a TeenModeCodeInputView. Another type throws
      // ClassCastException on assignment instead of taking the missing-view path.
      TeenModeCodeInputView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCommonButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The three labels are checked in the order first, second, third. If second_label and
      // third_label are both absent, the error names second_label.
      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new TeenModeCodeBinding((ConstraintLayout) rootView, binding_includedLayout,
          codeInput, confirmButton, firstLabel, secondLabel, thirdLabel);
    }
    // Reports the id held at the break in its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
