/*
 * Inflates add_hello and looks up its views once, in the constructor: text input, counter, image
 * with its clear control, the recording area and two submit views. The title bar is an included
 * layout bound through ImageTextBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.RecordLayout;

/** Views of R.layout.add_hello (AddHelloActivity). */
public final class AddHelloBinding implements ViewBinding {
  private final View rootView;
  public final ImageTextBinding titleBar;
  public final EditText contentInput;
  public final TextView counter;
  public final ImageView imageView;
  public final View clearImage;
  public final RecordLayout recordLayout;
  public final View submitButton;
  public final View submitView;

  /**
   * Plain findViewById with no check, so a field is null when the layout has no view with that ID.
   */
  private AddHelloBinding(View root) {
    rootView = root;
    // The included bar's root, with ID title_bar, is handed on so that its own children are bound
    // by ImageTextBinding.
    titleBar = ImageTextBinding.bind(root.findViewById(R.id.title_bar));
    contentInput = root.findViewById(R.id.content_input);
    counter = root.findViewById(R.id.counter);
    imageView = root.findViewById(R.id.image_view);
    clearImage = root.findViewById(R.id.clear_image);
    recordLayout = root.findViewById(R.id.record_layout);
    submitButton = root.findViewById(R.id.submit_button);
    submitView = root.findViewById(R.id.submit_view);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHelloBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to be read against until
    // the view is added somewhere.
    return bind(inflater.inflate(R.layout.add_hello, null, false));
  }

  @NonNull
  public static AddHelloBinding bind(@NonNull View root) {
    return new AddHelloBinding(root);
  }
}
