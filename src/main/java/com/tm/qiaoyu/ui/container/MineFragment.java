package com.tm.qiaoyu.ui.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tm.qiaoyu.R;

/**
 * The main screen's mine tab: rows for the profile, auto-greetings, levels, prices, invitation,
 * account, about and teen mode (R.array.mine_rows). A row opens its screen once it is wired.
 */
public final class MineFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return Rows.of(inflater.getContext(), R.array.mine_rows);
    }
}
