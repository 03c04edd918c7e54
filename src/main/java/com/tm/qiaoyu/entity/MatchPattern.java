package com.tm.qiaoyu.entity;

import com.google.gson.annotations.SerializedName;

/** The match-mode settings, from GET api/match/v2/pattern. */
public final class MatchPattern {
	/** How many users are online to be matched with. */
	@SerializedName("online")
	private int online;

	public final int getOnline() {
		return this.online;
	}
}
