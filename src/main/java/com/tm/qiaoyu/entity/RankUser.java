package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * An entry of a ranking list ({@link HonorRank}): a {@link RankedUser} plus the score line shown
 * for the signed-in user's own entry.
 */
public final class RankUser extends RankedUser {
	/** Display text of the score, as the server words it. */
	@SerializedName("score_text")
	private String scoreText;

	public RankUser() {
	}

	@Nullable
	public final String getScoreText() {
		return this.scoreText;
	}
}
