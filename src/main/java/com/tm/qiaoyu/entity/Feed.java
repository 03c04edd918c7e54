package com.tm.qiaoyu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One post in a user's feed list. Its id is the dynamic_id the feed endpoints take; userId is the
 * author, compared with the signed-in user to offer delete instead of report.
 */
public final class Feed {
	@SerializedName("dynamic_id")
	private int id;
	/** Author's user id. */
	@SerializedName("user_id")
	private int userId;

	public Feed() {
	}

	public final int getId() {
		return this.id;
	}

	public final int getUserId() {
		return this.userId;
	}
}
