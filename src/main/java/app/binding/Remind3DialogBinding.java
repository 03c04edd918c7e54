/*
 * Binds remind3_dialog by looking up six views by id in the constructor. inflate is the only way
 * to build it: it creates the tree unattached and optionally adds it to parent. The lookups are
 * unchecked, so a field is null when its id is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tm.qiaoyu.R;

/** Binding of remind3_dialog (Remind3Dialog): icon, title, content, two buttons and a bottom tip. */
public final class Remind3DialogBinding implements ViewBinding {
    private final View rootView;
    public final ImageView icon;
    public final TextView title;
    public final TextView content;
    public final TextView firstButton;
    public final TextView secondButton;
    public final TextView bottomTip;

    /**
     * The root can be any View type, because no cast is made here.
     */
    private Remind3DialogBinding(@NonNull View root) {
        rootView = root;
        icon = root.findViewById(R.id.remind_icon);
        title = root.findViewById(R.id.remind_title);
        content = root.findViewById(R.id.remind_content);
        firstButton = root.findViewById(R.id.remind_first);
        secondButton = root.findViewById(R.id.remind_second);
        bottomTip = root.findViewById(R.id.remind_bottom_tip);
    }

    /** Inflates the layout into parent (attached when attachToParent). */
    @NonNull
    public static Remind3DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the layout root itself. parent must be non-null when attachToParent
        // is true, or addView throws.
        View root = inflater.inflate(R.layout.remind3_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new Remind3DialogBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
