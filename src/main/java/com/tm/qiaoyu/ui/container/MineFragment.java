/*
 * Builds the mine tab as text rows from the mine_rows labels and binds each row, by its index, to
 * one target. The first seven rows each start an activity through that class's own launcher
 * object. The last two build a popup and show it through AppHelpersKt.showDialog. The rows hold no
 * state, and each click starts its target afresh.
 */
package com.tm.qiaoyu.ui.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.ui.mine.grade.GradeContainerActivity;
import com.tm.qiaoyu.ui.mine.setting.power.GradePowerActivity;
import com.tm.qiaoyu.ui.mine.hello.AutoHelloActivity;
import com.tm.qiaoyu.ui.mine.invitation.InvitationActivity;
import com.tm.qiaoyu.ui.mine.profile.ProfileActivity;
import com.tm.qiaoyu.ui.mine.setting.about.AboutOursActivity;
import com.tm.qiaoyu.ui.mine.setting.account.AccountActivity;
import com.tm.qiaoyu.view.dialog.TeenModePopup;
import com.tm.qiaoyu.view.dialog.top.UserTopListPopup;

import app.helper.AppHelpersKt;

/**
 * The main screen's mine tab: rows for the profile, auto-greetings, levels, prices, invitation,
 * account, about, teen mode and the rankings (R.array.mine_rows); each row opens its screen or popup.
 */
public final class MineFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup rows = Rows.of(inflater.getContext(), R.array.mine_rows);
        // Indices 0 to 8 follow the order of mine_rows, so inserting or reordering a label there
        // shifts every click below it; the array needs at least nine entries.
        rows.getChildAt(0).setOnClickListener(v -> ProfileActivity.companion.start(getActivity()));
        rows.getChildAt(1).setOnClickListener(v -> AutoHelloActivity.companion.start(getActivity()));
        rows.getChildAt(2).setOnClickListener(v -> GradeContainerActivity.launcher.start(getActivity(), 0));
        rows.getChildAt(3).setOnClickListener(v -> GradePowerActivity.Companion.startActivity(getActivity()));
        // Rows 0 to 3 and 5 to 6 pass getActivity(), which is null once the fragment is detached.
        // This row and the popup rows use requireActivity(), which throws in that case instead.
        rows.getChildAt(4).setOnClickListener(v -> InvitationActivity.Companion.start(requireActivity()));
        rows.getChildAt(5).setOnClickListener(v -> AccountActivity.launcher.launch(getActivity()));
        rows.getChildAt(6).setOnClickListener(v -> AboutOursActivity.launcher.launch(getActivity()));
        // Both popups go through showDialog with the same trailing arguments, and each click
        // builds a new popup instance.
        rows.getChildAt(7).setOnClickListener(v -> AppHelpersKt.showDialog(requireActivity(), new TeenModePopup(requireActivity()), null, null, 6, null));
        rows.getChildAt(8).setOnClickListener(v -> AppHelpersKt.showDialog(requireActivity(), new UserTopListPopup(requireActivity()), null, null, 6, null));
        return rows;
    }
}
