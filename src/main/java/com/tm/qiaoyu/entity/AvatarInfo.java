package com.tm.qiaoyu.entity;

import com.google.gson.annotations.SerializedName;

/** The uploaded avatar returned by POST api/user/v1/avatar: its URL, review status and a note. */
public final class AvatarInfo {
	@SerializedName("avatar")
	private String avatar;
	/** Review status, as User.avatar_status: 1 under review, 2 rejected. */
	@SerializedName("avatar_status")
	private int avatarStatus;
	/** What to tell the user about the upload. */
	@SerializedName("msg")
	private String msg;

	public final String getAvatar() {
		return this.avatar;
	}

	public final int getAvatarStatus() {
		return this.avatarStatus;
	}

	public final String getMsg() {
		return this.msg;
	}
}
