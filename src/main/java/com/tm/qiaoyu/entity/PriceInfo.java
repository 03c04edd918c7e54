package com.tm.qiaoyu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The user's current coin prices for text, voice and video chat (the same three keys
 * updatePrerogative sends).
 */
public class PriceInfo {
	@SerializedName("word_price")
	private int wordPrice;
	@SerializedName("voice_price")
	private int voicePrice;
	@SerializedName("video_price")
	private int videoPrice;

	public PriceInfo() {
	}

	public final int getWord_price() {
		return this.wordPrice;
	}

	public final int getVoice_price() {
		return this.voicePrice;
	}

	public final int getVideo_price() {
		return this.videoPrice;
	}
}
