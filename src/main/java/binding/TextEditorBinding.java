/*
 * Inflates text_editor with no parent and gathers its text input and its title bar, which gets its
 * own binding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.tm.qiaoyu.R;

/** Views of R.layout.text_editor (TextEditorActivity). */
public final class TextEditorBinding implements ViewBinding {
  private final View rootView;
  public final ActionBarBinding titleBar;
  public final EditText textInput;

  private TextEditorBinding(View root) {
    rootView = root;
    // The view with id title_bar is handed to ActionBarBinding.bind, which gives the nested
    // binding for the bar.
    titleBar = ActionBarBinding.bind(root.findViewById(R.id.title_bar));
    textInput = root.findViewById(R.id.text_input);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come from whatever later holds it.
    return new TextEditorBinding(inflater.inflate(R.layout.text_editor, null, false));
  }
}
