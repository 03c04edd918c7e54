/*
 * Wraps an inflated teen_mode view: bind looks up the enter and cancel views by id and keeps the
 * root for getRoot.
 */
package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.tm.qiaoyu.R;

/** Views of R.layout.teen_mode (TeenModePopup). */
public final class TeenModeBinding implements ViewBinding {
  private final View rootView;
  public final View enterButton;
  public final View cancelButton;

  private TeenModeBinding(View root) {
    rootView = root;
    // Typed as plain View, so any view type with these ids fits.
    enterButton = root.findViewById(R.id.enter_button);
    cancelButton = root.findViewById(R.id.cancel_button);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static TeenModeBinding bind(@NonNull View root) {
    return new TeenModeBinding(root);
  }
}
