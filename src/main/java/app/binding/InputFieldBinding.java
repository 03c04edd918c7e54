/*
 * Binds the input_field layout: a LinearLayout root with a label, an EditText, a hint TextView,
 * and an included sub-layout wrapped in an ImageTextBinding. Both inflate overloads end in bind.
 * bind resolves the four children in a fixed order and either returns a binding with all of them
 * set or throws, naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;

public final class InputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextBinding includedInput;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView hintText;

  private InputFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageTextBinding includedInput,
      @NonNull TextView labelText, @NonNull EditText inputEdit, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.includedInput = includedInput;
    this.labelText = labelText;
    this.inputEdit = inputEdit;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, and the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_field, parent, false);
    // Attaching only works with a non-null parent. The inflate call above never attaches, so this
    // is the only place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order included_input, label_text, input_edit, hint_text. The first null
    // breaks out with id set to that view's id. Only the earliest missing view is reported, even
    // when several are absent.
    missingId: {
      id = R.id.included_input;
      View includedInput = ViewBindings.findChildViewById(rootView, id);
      if (includedInput == null) {
        break missingId;
      }
      // ImageTextBinding.bind checks the included layout's own children. If one of those is
      // absent, that call throws, not the error path below.
      ImageTextBinding binding_includedInput = ImageTextBinding.bind(includedInput);

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new InputFieldBinding((LinearLayout) rootView, binding_includedInput, labelText,
          inputEdit, hintText);
    }
    // The message gives the package:id/name form of the id held at the break, for example a name
    // ending in id/input_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
