/*
 * A hand-written view binding. inflate() builds the layout, and the constructor looks up the back
 * view, tab strip and pager once so callers hold them as fields. getRoot returns the inflated
 * tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.tm.qiaoyu.R;

/** Binding of activity_grade_container: back button, the two level tabs and their pager. */
public final class ActivityGradeContainerBinding implements ViewBinding {
    private final View rootView;
    public final View backView;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    private ActivityGradeContainerBinding(@NonNull View root) {
        rootView = root;
        backView = root.findViewById(R.id.grade_back);
        tabLayout = root.findViewById(R.id.grade_tabs);
        viewPager = root.findViewById(R.id.grade_pager);
    }

    @NonNull
    public static ActivityGradeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the layout_ parameters on the XML root are not applied until
        // the view is attached somewhere.
        return new ActivityGradeContainerBinding(inflater.inflate(R.layout.activity_grade_container, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
