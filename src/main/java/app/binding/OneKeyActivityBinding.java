/*
 * Binds the views of activity_one_key. inflate builds the tree unattached, optionally adds it to
 * parent, and passes the root to bind. bind looks up seven required children in a fixed order and
 * gives them to the private constructor. The labeled block ends at the first missing view, and the
 * id left in id names that view in a NullPointerException, so a binding is either complete or not
 * created at all.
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

/** Binding for layout activity_one_key. Every field is non-null once bind returns. */
public final class OneKeyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView protocolName;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView otherLoginButton;

  @NonNull
  public final ImageView agreeCheck;

  @NonNull
  public final TextView userAgreementLink;

  @NonNull
  public final TextView privacyLink;

  private OneKeyActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneNumber, @NonNull TextView protocolName, @NonNull TextView loginButton, @NonNull TextView otherLoginButton, @NonNull ImageView agreeCheck, @NonNull TextView userAgreementLink, @NonNull TextView privacyLink) {
    this.rootView = rootView;
    this.phoneNumber = phoneNumber;
    this.protocolName = protocolName;
    this.loginButton = loginButton;
    this.otherLoginButton = otherLoginButton;
    this.agreeCheck = agreeCheck;
    this.userAgreementLink = userAgreementLink;
    this.privacyLink = privacyLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for an activity's content view: there is no parent and nothing is attached.
   */
  @NonNull
  public static OneKeyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes inflate return the layout root itself for bind. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyActivityBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Every null check breaks to the code after the block, and only a fully found set reaches the
    // return. Example: if login_button is absent, phone_number and protocol_name are found first,
    // the break leaves id equal to R.id.login_button, and the message ends with that resource's
    // name.
    missingId: {
      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.protocol_name;
      TextView protocolName = ViewBindings.findChildViewById(rootView, id);
      if (protocolName == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.other_login_button;
      TextView otherLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginButton == null) {
        break missingId;
      }

      id = R.id.agree_check;
      ImageView agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.user_agreement_link;
      TextView userAgreementLink = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLink == null) {
        break missingId;
      }

      id = R.id.privacy_link;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new OneKeyActivityBinding((LinearLayout) rootView, phoneNumber, protocolName, loginButton, otherLoginButton, agreeCheck, userAgreementLink, privacyLink);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
