/*
 * Holds the views of the about_ours layout. The private constructor looks each one up by id once
 * and stores it in a final field. The header is a nested ImageTextBinding built from the view with
 * id R.id.header. inflate creates the layout with no parent and does not attach it, so the caller
 * must install getRoot() as the screen's content.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.binding.ImageTextBinding;
import com.tm.qiaoyu.R;

/** Views of R.layout.about_ours (AboutOursActivity). */
public final class AboutOursBinding implements ViewBinding {
  private final View rootView;
  public final ImageTextBinding header;
  public final TextView userAgreementText;
  public final TextView privacyText;
  public final TextView sdkListText;
  public final TextView icpText;
  public final TextView copyrightText;

  /**
   * findViewById returns null for an id that is not in the layout, so such a field would stay
   * null.
   */
  private AboutOursBinding(View root) {
    rootView = root;
    header = ImageTextBinding.bind(root.findViewById(R.id.header));
    userAgreementText = root.findViewById(R.id.user_agreement_text);
    privacyText = root.findViewById(R.id.privacy_text);
    sdkListText = root.findViewById(R.id.sdk_list_text);
    icpText = root.findViewById(R.id.icp_text);
    copyrightText = root.findViewById(R.id.copyright_text);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutOursBinding inflate(@NonNull LayoutInflater inflater) {
    return new AboutOursBinding(inflater.inflate(R.layout.about_ours, null, false));
  }
}
