/*
 * Inflates invitation_share and looks up four controls: share to a WeChat friend, share to
 * Moments, copy, and cancel. Views are found once, in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tm.qiaoyu.R;

/** Binding of invitation_share (InvitationShareDialog): WeChat friend, Moments, copy and cancel. */
public final class InvitationShareBinding implements ViewBinding {
    private final View rootView;
    public final View btnWechatFriend;
    public final View btnWechatMoments;
    public final View llCopy;
    public final View btnCancel;

    /**
     * Plain findViewById with no check, and all four are held as View, so callers can set click
     * listeners but get no type-specific methods.
     */
    private InvitationShareBinding(@NonNull View root) {
        rootView = root;
        btnWechatFriend = root.findViewById(R.id.share_wechat_friend);
        btnWechatMoments = root.findViewById(R.id.share_wechat_moments);
        llCopy = root.findViewById(R.id.share_copy);
        btnCancel = root.findViewById(R.id.share_cancel);
    }

    @NonNull
    public static InvitationShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are read only once it is added
        // somewhere.
        return bind(inflater.inflate(R.layout.invitation_share, null, false));
    }

    @NonNull
    public static InvitationShareBinding bind(@NonNull View root) {
        return new InvitationShareBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
