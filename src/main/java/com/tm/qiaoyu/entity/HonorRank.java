package com.tm.qiaoyu.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * A ranking page from GET api/honor/v1/rank: the ranked users in order (the first three fill the
 * podium, the rest the list) and the signed-in user's own entry.
 */
public final class HonorRank {
	@SerializedName("rank_list")
	private List<RankUser> rankList;
	@SerializedName("current_user")
	private RankUser currentUser;

	public HonorRank() {
	}

	/** Never null: a missing list reads as empty. */
	@NonNull
	public final List<RankUser> getRankList() {
		return this.rankList != null ? this.rankList : Collections.<RankUser>emptyList();
	}

	@Nullable
	public final RankUser getCurrentUser() {
		return this.currentUser;
	}
}
