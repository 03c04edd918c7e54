/*
 * Binds activity_register. inflate creates the tree unattached, optionally adds it to parent, and
 * passes the root to bind. bind looks up ten required children in order and turns the included
 * title_bar into its own ImageTextBinding before it continues. The first missing child ends the
 * labeled block and is named in a NullPointerException, so a RegisterBinding is created only when
 * every view is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tm.qiaoyu.R;

/** Binding for layout activity_register. Every field is non-null once bind returns. */
public final class RegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextBinding titleBar;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final ImageView randomButton;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final EditText randomCodeInput;

  @NonNull
  public final TextView submitButton;

  private RegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageTextBinding titleBar, @NonNull RoundedImageView avatarImage, @NonNull EditText nicknameInput, @NonNull ImageView randomButton, @NonNull TextView birthdayText, @NonNull RadioGroup genderGroup, @NonNull RadioButton maleRadio, @NonNull RadioButton femaleRadio, @NonNull EditText randomCodeInput, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.avatarImage = avatarImage;
    this.nicknameInput = nicknameInput;
    this.randomButton = randomButton;
    this.birthdayText = birthdayText;
    this.genderGroup = genderGroup;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.randomCodeInput = randomCodeInput;
    this.submitButton = submitButton;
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
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps root as the inflated layout's own root for bind. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the code after the block can name the view that is
    // missing.
    int id;
    missingId: {
      id = R.id.title_bar;
      // This lookup is kept as a plain View because the nested binding is built from it on the
      // next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. It is therefore created even
      // when a later view turns out to be missing and this method then throws.
      ImageTextBinding binding_titleBar = ImageTextBinding.bind(titleBar);

      id = R.id.avatar_image;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nickname_input;
      EditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.random_button;
      ImageView randomButton = ViewBindings.findChildViewById(rootView, id);
      if (randomButton == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      // Both radio buttons are searched from rootView, not from genderGroup, so they are found
      // wherever they sit in the tree.
      id = R.id.male_radio;
      RadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.female_radio;
      RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.random_code_input;
      EditText randomCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (randomCodeInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The cast runs only after all
      // ten lookups succeed.
      return new RegisterBinding((LinearLayout) rootView, binding_titleBar, avatarImage, nicknameInput, randomButton, birthdayText, genderGroup, maleRadio, femaleRadio, randomCodeInput, submitButton);
    }
    // Example: if birthday_text is absent, the four earlier lookups and the title-bar binding
    // succeed, id is left at R.id.birthday_text, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
