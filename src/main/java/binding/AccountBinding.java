/*
 * Holds the views of the account layout: the shared header as an ImageTextBinding, the phone text
 * and the delete row. The constructor looks each one up by id once. inflate returns the binding
 * unattached, so the caller sets getRoot() as the content.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.binding.ImageTextBinding;
import com.tm.qiaoyu.R;

/** Views of R.layout.account (AccountActivity). */
public final class AccountBinding implements ViewBinding {
  private final View rootView;
  public final ImageTextBinding header;
  public final TextView phoneText;
  public final View deleteLayout;

  /**
   * Header binding is built from the view with id R.id.header inside this root.
   */
  private AccountBinding(View root) {
    rootView = root;
    header = ImageTextBinding.bind(root.findViewById(R.id.header));
    phoneText = root.findViewById(R.id.phone_text);
    deleteLayout = root.findViewById(R.id.delete_layout);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return new AccountBinding(inflater.inflate(R.layout.account, null, false));
  }
}
