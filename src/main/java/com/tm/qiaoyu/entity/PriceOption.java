package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * One selectable chat price from GET api/rights/v1/prices: its label, the coin amount and the
 * charm level needed to choose it.
 */
public final class PriceOption {
	@SerializedName("title")
	private String title;
	/** Price in coins; an option without it is ignored by the pickers. */
	@SerializedName("coin")
	private Integer coin;
	/** Minimum charm level to pick this price; missing counts as 0. */
	@SerializedName("charm_level")
	private Integer charmLevel;

	public PriceOption() {
	}

	@Nullable
	public final String getTitle() {
		return this.title;
	}

	@Nullable
	public final Integer getCoin() {
		return this.coin;
	}

	@Nullable
	public final Integer getCharm_level() {
		return this.charmLevel;
	}
}
