/*
 * Inflates or binds included_input, the bar that activity_chat, activity_hello and
 * activity_conversation_list embed. bind finds the back icon and then the title, throwing
 * NullPointerException with the resource name of the first one missing, so a returned binding
 * holds both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;

/**
 * Holds the views of R.layout.included_input, the top bar that other layouts include: a back
 * icon and a title, under a LinearLayout root.
 */
public final class IncludedInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  private IncludedInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.included_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedInputBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID just looked up, which is the one that was not found.
    int id;
    // A failed lookup leaves this labeled block and falls through to the throw; success returns
    // from inside it.
    missingId: {
      id = R.id.bar_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        // A missing back icon is reported before the title is looked up at all.
        break missingId;
      }

      id = R.id.bar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new IncludedInputBinding((LinearLayout) rootView, backImage, titleText);
    }
    // getResourceName gives the package:type/name form, so for example a missing title is reported
    // by the name of R.id.bar_title rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
