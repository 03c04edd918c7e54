/*
 * Wraps an action bar view that is already inflated. The class has only bind and no inflate, so
 * the bar must come from a containing layout. The back button is looked up by R.id.icon_image and
 * the title by R.id.text_label.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.tm.qiaoyu.R;

/** Views of R.layout.action_bar: back, title and the screen's action. */
public final class ActionBarBinding implements ViewBinding {
  private final View rootView;
  public final ImageView backButton;
  public final TextView titleText;
  public final TextView actionText;

  private ActionBarBinding(View root) {
    rootView = root;
    backButton = root.findViewById(R.id.icon_image);
    titleText = root.findViewById(R.id.text_label);
    actionText = root.findViewById(R.id.action_text);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The root passed in must be the bar's own view. The lookups search below it.
   */
  @NonNull
  public static ActionBarBinding bind(@NonNull View root) {
    return new ActionBarBinding(root);
  }
}
