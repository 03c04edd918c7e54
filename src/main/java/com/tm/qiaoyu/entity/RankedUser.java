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
	/** "男" or "女". */
	@SerializedName("sexual")
	private String sexual;
	@SerializedName("age")
	private int age;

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

	/** True when sexual is "女". */
	public final boolean isGirl() {
		return "女".equals(this.sexual);
	}

	public final int getAge() {
		return this.age;
	}
}
