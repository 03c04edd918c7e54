/*
 * The base of the wealth and charm page bindings. Subclasses call inflateRoot to build
 * fragment_level and pass the root to the package-private constructor, which looks up the nine
 * views once. Because that constructor is package-private, only classes in this package can extend
 * it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tm.qiaoyu.R;

/** The views of a level page (layout fragment_level), shared by the wealth and charm pages. */
public abstract class LevelPageBinding implements ViewBinding {
    private final View rootView;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView maxView;
    public final ProgressBar progressBar;
    public final TextView levelView;
    public final TextView nextLevelView;
    public final TextView tipView;
    public final ConstraintLayout ruleLayout;
    public final RecyclerView recyclerView;

    LevelPageBinding(@NonNull View root) {
        rootView = root;
        titleView = root.findViewById(R.id.level_title);
        valueView = root.findViewById(R.id.level_value);
        maxView = root.findViewById(R.id.level_max);
        progressBar = root.findViewById(R.id.level_progress);
        levelView = root.findViewById(R.id.level_current);
        nextLevelView = root.findViewById(R.id.level_next);
        tipView = root.findViewById(R.id.level_tip);
        ruleLayout = root.findViewById(R.id.level_rule);
        recyclerView = root.findViewById(R.id.level_list);
    }

    /**
     * The root is inflated against parent but not attached, so it takes its layout params from
     * parent. It is added to parent only when attachToParent is true.
     */
    static View inflateRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return root;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the tree given to the constructor, whether or not inflateRoot attached it to a
        // parent.
        return rootView;
    }
}
