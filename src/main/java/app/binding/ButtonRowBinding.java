/*
 * Wraps an already inflated row whose root is a LinearLayout, looking up one button and two text
 * views by id once in bind so callers reach them through final fields. There is no inflate method
 * here, so the caller must supply the root view. bind either returns a binding with every field
 * set or throws; it never returns one with only some views filled.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Holds the text view found under the row_title id.
   */
  @NonNull
  public final TextView agreementText;

  /**
   * Holds the text view found under the work_time id.
   */
  @NonNull
  public final TextView cancelText;

  /**
   * Private, so within this class an instance is only built by bind, after every lookup has
   * succeeded.
   */
  private ButtonRowBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView agreementText, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.button = button;
    this.agreementText = agreementText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // If button is found but row_title is not, id still holds row_title's id when the block is
      // left, so the message names row_title and work_time is never searched.
      id = R.id.row_title;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException, even after all three children were found.
      return new ButtonRowBinding((LinearLayout) rootView, button, agreementText, cancelText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
