package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The guardian angel of a user's profile, from GET api/user/v1/angel. An angel missing its avatar,
 * nickname or sex is shown as "no angel".
 */
public final class AngelInfo {
	/** User id of the angel; compared with the signed-in user's id. */
	@SerializedName("user_id")
	private int id;
	@SerializedName("avatar")
	private String avatar;
	@SerializedName("nick_name")
	private String nickname;
	/** "男" or "女", the values registration sends as sexual. */
	@SerializedName("sexual")
	private String sex;
	/** Coins needed to become this user's angel; the profile falls back to 99 when absent. */
	@SerializedName("needs_coin")
	private Integer needsCoin;

	public AngelInfo() {
	}

	public final int getId() {
		return this.id;
	}

	@Nullable
	public final String getAvatar() {
		return this.avatar;
	}

	@Nullable
	public final String getNickname() {
		return this.nickname;
	}

	@Nullable
	public final String getSex() {
		return this.sex;
	}

	@Nullable
	public final Integer getNeedsCoin() {
		return this.needsCoin;
	}
}
