/*
 * Binds the search_bar layout: two text inputs, a submit button, two labels, a linear container
 * and an included header kept as a nested binding, all under a ConstraintLayout root. Both inflate
 * overloads end in bind, which checks each child in a fixed order. It constructs the binding only
 * when all seven are found and otherwise throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.AppCommonButton;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the view with id input_container.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Nested binding built from the view with id panel; its inner views are reached through this
   * object.
   */
  @NonNull
  public final IncludedHeaderBinding emptyState;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final AppCommonButton submitButton;

  private SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull IncludedHeaderBinding emptyState, @NonNull EditText nameInput,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull EditText searchInput,
      @NonNull AppCommonButton submitButton) {
    this.rootView = rootView;
    this.container = container;
    this.emptyState = emptyState;
    this.nameInput = nameInput;
    this.label1 = label1;
    this.label2 = label2;
    this.searchInput = searchInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; addView attaches afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A null lookup leaves this block, skipping the constructor, with id naming the view that was
    // missing.
    missingId: {
      // Lookups run name_input, input_container, search_input, submit_button, panel, label1,
      // label2; if search_input and label1 are both absent, search_input is reported.
      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCommonButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.panel;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      IncludedHeaderBinding binding_emptyState = IncludedHeaderBinding.bind(emptyState);

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type fails here
      // after all lookups succeed.
      return new SearchBarBinding((ConstraintLayout) rootView, container, binding_emptyState,
          nameInput, label1, label2, searchInput, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
