/*
 * Holds the views of the first account-deletion screen: the header, a tip text and five item rows
 * kept as plain Views. The constructor looks up every view by id once, so the fields refer to the
 * views of this one inflated layout. inflate creates that layout with no parent, so the caller
 * installs getRoot() as the content.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.binding.ImageTextBinding;
import com.tm.qiaoyu.R;

/** Views of R.layout.account_delete (AccountDeleteActivity). */
public final class AccountDeleteBinding implements ViewBinding {
  private final View rootView;
  public final ImageTextBinding header;
  public final TextView tipText;
  public final View securityItem;
  public final View restartItem;
  public final View reasonItem;
  public final View unusedItem;
  public final View thirdItem;

  /**
   * All seven lookups run on the same root, so this binding cannot mix views from two inflations.
   */
  private AccountDeleteBinding(View root) {
    rootView = root;
    header = ImageTextBinding.bind(root.findViewById(R.id.header));
    tipText = root.findViewById(R.id.tip_text);
    securityItem = root.findViewById(R.id.security_item);
    restartItem = root.findViewById(R.id.restart_item);
    reasonItem = root.findViewById(R.id.reason_item);
    unusedItem = root.findViewById(R.id.unused_item);
    thirdItem = root.findViewById(R.id.third_item);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return new AccountDeleteBinding(inflater.inflate(R.layout.account_delete, null, false));
  }
}
