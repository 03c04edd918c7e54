/*
 * Holds the views of the remind_dialog2 layout: inflate builds the view tree, the constructor
 * looks up the title, content and two button views once by id, and getRoot hands back the root for
 * the caller to show.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tm.qiaoyu.R;

/** Binding of remind_dialog2 (RemindDialog2): title, content and two buttons. */
public final class RemindDialog2Binding implements ViewBinding {
    private final View rootView;
    public final TextView title;
    public final TextView content;
    public final TextView firstButton;
    public final TextView secondButton;

    private RemindDialog2Binding(@NonNull View root) {
        rootView = root;
        // Each lookup runs once here; an id missing from the layout leaves its field null.
        title = root.findViewById(R.id.remind_title);
        content = root.findViewById(R.id.remind_content);
        firstButton = root.findViewById(R.id.remind_first);
        secondButton = root.findViewById(R.id.remind_second);
    }

    /** Inflates the layout into parent (attached when attachToParent). */
    @NonNull
    public static RemindDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater give the root layout params that fit parent,
        // while attaching waits for the next step.
        View root = inflater.inflate(R.layout.remind_dialog2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RemindDialog2Binding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
