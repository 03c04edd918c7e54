package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * A user's charm and wealth standing from GET api/rights/v1/wealth: for each, the level, its title,
 * the points, the points still missing to the next level and the progress in percent; plus the
 * level-hiding privacy flag.
 */
public final class UserResources {
	@SerializedName("charm_level")
	private int charmLevel;
	@SerializedName("charm_title")
	private String charmTitle;
	@SerializedName("charm_num")
	private float charmNum;
	/** Charm points still needed for the next level. */
	@SerializedName("charm_next_level_gap")
	private float charmNextLevelGap;
	/** Progress to the next charm level in percent (45.67 = 45.67 %). */
	@SerializedName("charm_next_level_ratio")
	private float charmNextLevelRatio;
	@SerializedName("rich_level")
	private int richLevel;
	@SerializedName("rich_title")
	private String richTitle;
	@SerializedName("rich_num")
	private float richNum;
	/** Wealth points still needed for the next level. */
	@SerializedName("rich_next_level_gap")
	private float richNextLevelGap;
	/** Progress to the next wealth level in percent. */
	@SerializedName("rich_next_level_ratio")
	private float richNextLevelRatio;
	/** The account's coin balance. */
	@SerializedName("coin")
	private int coin;
	/** 1 = levels hidden from other users, 0 = shown (the value updatePrivacy sends as level_hide). */
	@SerializedName("level_hide")
	private int levelHide;

	public UserResources() {
	}

	public final int getCharmLevel() {
		return this.charmLevel;
	}

	@Nullable
	public final String getCharmTitle() {
		return this.charmTitle;
	}

	public final float getCharmNum() {
		return this.charmNum;
	}

	public final float getCharmNextLevelGap() {
		return this.charmNextLevelGap;
	}

	public final float getCharmNextLevelRatio() {
		return this.charmNextLevelRatio;
	}

	public final int getRichLevel() {
		return this.richLevel;
	}

	@Nullable
	public final String getRichTitle() {
		return this.richTitle;
	}

	public final float getRichNum() {
		return this.richNum;
	}

	public final float getRichNextLevelGap() {
		return this.richNextLevelGap;
	}

	public final float getRichNextLevelRatio() {
		return this.richNextLevelRatio;
	}

	public final int getCoin() {
		return this.coin;
	}

	public final void setCoin(int coin) {
		this.coin = coin;
	}

	/** True when level_hide is 1. */
	public final boolean isLevelHide() {
		return this.levelHide == 1;
	}
}
