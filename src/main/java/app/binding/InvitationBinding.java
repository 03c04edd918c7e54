/*
 * Inflates invitation and looks up its views once, in the constructor: the code text, copy, share
 * and rule controls, two tab labels with their indicators, and a ViewPager2. The title bar is an
 * included layout bound through ImageTextBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tm.qiaoyu.R;

/** Binding of invitation (InvitationActivity): the code, its buttons, two tabs and their pager. */
public final class InvitationBinding implements ViewBinding {
    private final View rootView;
    public final ImageTextBinding titleBar;
    public final TextView tvInviteCode;
    public final View btnCopy;
    public final View btnShare;
    public final View btnRule;
    public final TextView tvTabLeft;
    public final TextView tvTabRight;
    public final View indicatorLeft;
    public final View indicatorRight;
    public final ViewPager2 viewPager;

    /**
     * Plain findViewById with no check, so a field is null when the layout has no view with that
     * ID.
     */
    private InvitationBinding(@NonNull View root) {
        rootView = root;
        // The included bar's root carries the ID invitation_title_bar, and its children are bound
        // by ImageTextBinding.
        titleBar = ImageTextBinding.bind(root.findViewById(R.id.invitation_title_bar));
        tvInviteCode = root.findViewById(R.id.invitation_code);
        btnCopy = root.findViewById(R.id.invitation_copy);
        btnShare = root.findViewById(R.id.invitation_share);
        btnRule = root.findViewById(R.id.invitation_rule);
        tvTabLeft = root.findViewById(R.id.invitation_tab_left);
        tvTabRight = root.findViewById(R.id.invitation_tab_right);
        indicatorLeft = root.findViewById(R.id.invitation_indicator_left);
        indicatorRight = root.findViewById(R.id.invitation_indicator_right);
        viewPager = root.findViewById(R.id.invitation_pager);
    }

    @NonNull
    public static InvitationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have nothing to be read against
        // until the view is added somewhere.
        return bind(inflater.inflate(R.layout.invitation, null, false));
    }

    @NonNull
    public static InvitationBinding bind(@NonNull View root) {
        return new InvitationBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root exactly as it was inflated or passed to bind.
        return rootView;
    }
}
