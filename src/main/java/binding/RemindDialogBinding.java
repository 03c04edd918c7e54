/*
 * Holds the views of the remind_dialog layout: inflate builds the tree, the constructor finds the
 * title, content, yes and no views by id, and getRoot returns the root for the caller to show.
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

/** Binding of remind_dialog (RemindDialog): title, content and the yes/no buttons. */
public final class RemindDialogBinding implements ViewBinding {
    private final View rootView;
    public final TextView title;
    public final TextView content;
    public final TextView yesButton;
    public final TextView noButton;

    private RemindDialogBinding(@NonNull View root) {
        rootView = root;
        // The fields are final, so these lookups happen only here, once per binding.
        title = root.findViewById(R.id.remind_title);
        content = root.findViewById(R.id.remind_content);
        yesButton = root.findViewById(R.id.remind_yes);
        noButton = root.findViewById(R.id.remind_no);
    }

    /** Inflates the layout into parent (attached when attachToParent). */
    @NonNull
    public static RemindDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses parent to make the root's layout params;
        // adding the root happens only when the caller asks.
        View root = inflater.inflate(R.layout.remind_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RemindDialogBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
