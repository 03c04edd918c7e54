/*
 * Holds the views of the third account-deletion screen: the header, the text input for the reason
 * and the confirm button, which is kept as a plain View. The constructor finds each view by id
 * once, and inflate gives an unattached root for the caller to use as the content.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.binding.ImageTextBinding;
import com.tm.qiaoyu.R;

/** Views of R.layout.account_delete3 (AccountDeleteActivity3). */
public final class AccountDelete3Binding implements ViewBinding {
  private final View rootView;
  public final ImageTextBinding header;
  public final EditText reasonInput;
  public final View confirmButton;

  /**
   * reasonInput and confirmButton are assigned from findViewById without a cast, so the field
   * types set the expected view classes.
   */
  private AccountDelete3Binding(View root) {
    rootView = root;
    header = ImageTextBinding.bind(root.findViewById(R.id.header));
    reasonInput = root.findViewById(R.id.reason_input);
    confirmButton = root.findViewById(R.id.confirm_button);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDelete3Binding inflate(@NonNull LayoutInflater inflater) {
    return new AccountDelete3Binding(inflater.inflate(R.layout.account_delete3, null, false));
  }
}
