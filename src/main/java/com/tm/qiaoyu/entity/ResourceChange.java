package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.CardItem;

/**
 * How a paid action (message, greeting, gift, call charge, task, cash-out, conversion) changed the
 * user's resources; applied to the balance and shown by the lucky-gift result popup.
 */
public final class ResourceChange {
	/** Coins won; 0 = none, in which case double_card is shown instead. */
	@SerializedName("bonus_coin")
	private int bonusCoin;
	/** Double cards won. */
	@SerializedName("double_card")
	private List<CardItem> doubleCard;
	/** The card that was used up, shown by its name; null when none. */
	@SerializedName("used_card")
	private CardItem usedCard;

	public ResourceChange() {
	}

	public final int getBonus_coin() {
		return this.bonusCoin;
	}

	@Nullable
	public final List<CardItem> getDouble_card() {
		return this.doubleCard;
	}

	@Nullable
	public final CardItem getUsed_card() {
		return this.usedCard;
	}
}
