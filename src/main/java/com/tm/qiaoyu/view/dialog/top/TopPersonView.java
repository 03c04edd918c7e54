/*
 * Shows one ranked user in a FrameLayout that inflates a user row layout into itself when it is
 * constructed. setHotUser and setRichUser fill the same views: a badge from the rank, the avatar,
 * the nickname, the sex and age view, and a score line. The two differ only in the suffix strings
 * added to the score.
 */
package com.tm.qiaoyu.view.dialog.top;

import app.binding.UserSexAgeBinding;

import app.helper.AppHelpersKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.RankedUser;
import com.tm.qiaoyu.view.user.SexAgeView;

public final class TopPersonView extends FrameLayout {

    /**
     * Set only by the three-argument constructor; the other constructors reach it by delegation.
     */
    private UserSexAgeBinding binding;

    public TopPersonView(Context context) {
        // Mask 6 sets both the 2 and 4 bits, so the masked constructor passes a null AttributeSet
        // and a defStyleAttr of 0.
        this(context, null, 0, 6, null);
    }

    public TopPersonView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TopPersonView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.binding = UserSexAgeBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public TopPersonView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each mask bit swaps one argument for its default: bit 2 gives a null attribute set and
        // bit 4 gives a defStyleAttr of 0. The one-argument form passes 6 and the two-argument
        // form passes 4.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Rank 1 gets the no1 badge, rank 2 the no2 badge, and every other rank, including 0 or 5, the
     * no3 badge.
     */
    public final void setHotUser(RankedUser user) {
        String scoreText;
        SexAgeView sexAgeView;
        int badgeRes = R.drawable.no1_user_icon;
        if (user.getRank() != 1) {
            if (user.getRank() == 2) {
                badgeRes = R.drawable.no2_user_icon;
            } else {
                badgeRes = R.drawable.no3_user_icon;
            }
        }
        UserSexAgeBinding userSexAgeBinding2 = this.binding;
        ImageView imageView = userSexAgeBinding2 != null ? userSexAgeBinding2.badgeImage : null;
        if (imageView != null) {
            imageView.setImageResource(badgeRes);
        }
        UserSexAgeBinding userSexAgeBinding3 = this.binding;
        RoundedImageView roundedImageView = userSexAgeBinding3 != null ? userSexAgeBinding3.avatarImage : null;
        if (roundedImageView != null) {
            AppHelpersKt.loadAvatar(roundedImageView, user.getAvatar(), true, false, false, false, 28, null);
        }
        UserSexAgeBinding userSexAgeBinding4 = this.binding;
        TextView textView = userSexAgeBinding4 != null ? userSexAgeBinding4.nameText : null;
        if (textView != null) {
            textView.setText(user.getNick());
        }
        UserSexAgeBinding userSexAgeBinding5 = this.binding;
        if (userSexAgeBinding5 != null && (sexAgeView = userSexAgeBinding5.sexAgeView) != null) {
            sexAgeView.setUser(user);
        }
        UserSexAgeBinding userSexAgeBinding6 = this.binding;
        TextView textView2 = userSexAgeBinding6 != null ? userSexAgeBinding6.infoText : null;
        // When the info text view is missing, the method returns here, after the other fields have
        // already been set.
        if (textView2 == null) {
            return;
        }
        // Scores above 10,000,000 are divided by 10000 and given the longer suffix, so 12,340,000
        // shows as 1234 with that suffix. A score of exactly 10,000,000 stays in full with the
        // short suffix.
        if (user.getScore() > 10000000) {
            scoreText = user.getScore() / 10000 + "\u4e07\u9b45\u529b\u503c";
        } else {
            scoreText = user.getScore() + "\u9b45\u529b\u503c";
        }
        textView2.setText(scoreText);
    }

    /**
     * Same steps and badge rule as setHotUser; only the two score suffixes differ.
     */
    public final void setRichUser(RankedUser user) {
        String scoreText;
        SexAgeView sexAgeView;
        int badgeRes = R.drawable.no1_user_icon;
        if (user.getRank() != 1) {
            if (user.getRank() == 2) {
                badgeRes = R.drawable.no2_user_icon;
            } else {
                badgeRes = R.drawable.no3_user_icon;
            }
        }
        UserSexAgeBinding userSexAgeBinding2 = this.binding;
        ImageView imageView = userSexAgeBinding2 != null ? userSexAgeBinding2.badgeImage : null;
        if (imageView != null) {
            imageView.setImageResource(badgeRes);
        }
        UserSexAgeBinding userSexAgeBinding3 = this.binding;
        RoundedImageView roundedImageView = userSexAgeBinding3 != null ? userSexAgeBinding3.avatarImage : null;
        if (roundedImageView != null) {
            AppHelpersKt.loadAvatar(roundedImageView, user.getAvatar(), true, false, false, false, 28, null);
        }
        UserSexAgeBinding userSexAgeBinding4 = this.binding;
        TextView textView = userSexAgeBinding4 != null ? userSexAgeBinding4.nameText : null;
        if (textView != null) {
            textView.setText(user.getNick());
        }
        UserSexAgeBinding userSexAgeBinding5 = this.binding;
        if (userSexAgeBinding5 != null && (sexAgeView = userSexAgeBinding5.sexAgeView) != null) {
            sexAgeView.setUser(user);
        }
        UserSexAgeBinding userSexAgeBinding6 = this.binding;
        TextView textView2 = userSexAgeBinding6 != null ? userSexAgeBinding6.infoText : null;
        if (textView2 == null) {
            return;
        }
        // Same threshold and division by 10000 as setHotUser, paired with this method's own
        // suffixes.
        if (user.getScore() > 10000000) {
            scoreText = user.getScore() / 10000 + "\u4e07\u8c6a\u6c14\u503c";
        } else {
            scoreText = user.getScore() + "\u8c6a\u6c14\u503c";
        }
        textView2.setText(scoreText);
    }
}
