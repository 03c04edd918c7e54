package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * A user on a ranking podium (TopPersonView): avatar, nickname, place and score. {@link RankUser}
 * extends it, so ranking-list entries can be shown on the podium too.
 */
public class RankedUser {
	@SerializedName("avatar")
	private String avatar;
	@SerializedName("nick_name")
	private String nick;
	/** Place in the ranking, 1 first; 0 = not ranked. */
	@SerializedName("rank")
	private int rank;
	/** Charm or wealth points of the ranking period. */
	@SerializedName("score")
	private long score;

	public RankedUser() {
	}

	@Nullable
	public final String getAvatar() {
		return this.avatar;
	}

	@Nullable
	public final String getNick() {
		return this.nick;
	}

	public final int getRank() {
		return this.rank;
	}

	public final long getScore() {
		return this.score;
	}
}
