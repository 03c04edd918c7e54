package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** One row of the invitation tabs: an invited user, with the coins that invitation brought (rewards tab). */
public final class InviteRecord {
	@SerializedName("nick_name")
	private String nickName;
	@SerializedName("avatar")
	private String avatar;
	@SerializedName("coin")
	private int coin;

	@Nullable
	public final String getNickName() {
		return this.nickName;
	}

	@Nullable
	public final String getAvatar() {
		return this.avatar;
	}

	public final int getCoin() {
		return this.coin;
	}
}
