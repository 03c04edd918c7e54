package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * One-key login page data, parsed with Gson from the JSON Intent extra "one_key_param": the masked
 * phone number to confirm and the carrier agreement (name and URL) to show.
 */
public final class OneKeyInfo {
	@SerializedName("number")
	private String number;
	@SerializedName("protocol_name")
	private String protocolName;
	@SerializedName("protocol_url")
	private String protocolUrl;

	public OneKeyInfo() {
	}

	@Nullable
	public final String getNumber() {
		return this.number;
	}

	@Nullable
	public final String getProtocolName() {
		return this.protocolName;
	}

	@Nullable
	public final String getProtocolUrl() {
		return this.protocolUrl;
	}
}
