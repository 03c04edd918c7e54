/*
 * Binds the item_card layout into final fields: a ConstraintLayout root holding an ImageView, two
 * TextViews and a plain View. The no-parent inflate delegates to the three-argument form, which
 * inflates detached, optionally attaches, and calls bind. bind checks each id in turn and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding has all four
 * fields non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tm.qiaoyu.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreeCheck;

  @NonNull
  public final TextView agreementText;

  /**
   * This field is typed only as View, so any widget with id start_button satisfies bind. Code that
   * needs a subclass must cast it itself.
   */
  @NonNull
  public final View startButton;

  @NonNull
  public final TextView nameText;

  private ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView agreeCheck,
      @NonNull TextView agreementText, @NonNull View startButton,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.agreementText = agreementText;
    this.startButton = startButton;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no params from a parent until the root
    // is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // agreeCheck comes from id primary_icon, and nameText below comes from app_title. The field
      // names do not match the ids, so layout edits must keep these ids.
      id = R.id.primary_icon;
      ImageView agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.start_button;
      View startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Binding a view of another type fails here with
      // ClassCastException.
      return new ItemCardBinding((ConstraintLayout) rootView, agreeCheck, agreementText,
          startButton, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
