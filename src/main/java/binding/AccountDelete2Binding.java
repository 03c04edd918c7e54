/*
 * Holds the views of the second account-deletion screen: the header and three reason rows, which
 * are kept as plain Views and take click listeners. The constructor looks each one up by id once,
 * and inflate returns the binding with a root that has no parent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.binding.ImageTextBinding;
import com.tm.qiaoyu.R;

/** Views of R.layout.account_delete2 (AccountDeleteActivity2). */
public final class AccountDelete2Binding implements ViewBinding {
  private final View rootView;
  public final ImageTextBinding header;
  public final View noMatchItem;
  public final View appUxItem;
  public final View otherItem;

  /**
   * A row id missing from the layout leaves its field null, because findViewById returns null.
   */
  private AccountDelete2Binding(View root) {
    rootView = root;
    header = ImageTextBinding.bind(root.findViewById(R.id.header));
    noMatchItem = root.findViewById(R.id.no_match_item);
    appUxItem = root.findViewById(R.id.app_ux_item);
    otherItem = root.findViewById(R.id.other_item);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDelete2Binding inflate(@NonNull LayoutInflater inflater) {
    return new AccountDelete2Binding(inflater.inflate(R.layout.account_delete2, null, false));
  }
}
