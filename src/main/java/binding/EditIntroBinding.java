/*
 * Holds the views of the edit_intro layout: the nested action bar, the text input and the
 * RecordLayout. The constructor finds each view by id once. inflate gives an unattached root,
 * which the caller sets as the content.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.tm.qiaoyu.R;

/** Views of R.layout.edit_intro (EditIntroActivity). */
public final class EditIntroBinding implements ViewBinding {
  private final View rootView;
  public final ActionBarBinding titleBar;
  public final EditText textInput;
  public final com.tm.qiaoyu.view.RecordLayout recordLayout;

  private EditIntroBinding(View root) {
    rootView = root;
    // The title bar binding wraps the R.id.title_bar view, so its lookups run inside that view
    // only.
    titleBar = ActionBarBinding.bind(root.findViewById(R.id.title_bar));
    textInput = root.findViewById(R.id.text_input);
    recordLayout = root.findViewById(R.id.record_layout);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return new EditIntroBinding(inflater.inflate(R.layout.edit_intro, null, false));
  }
}
