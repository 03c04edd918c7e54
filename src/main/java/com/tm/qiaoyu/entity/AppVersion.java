package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** The newest app version from GET api/version: its number, name and what changed. */
public final class AppVersion {
	@SerializedName("version_code")
	private long versionCode;
	@SerializedName("version_name")
	private String versionName;
	@SerializedName("content")
	private String content;

	public AppVersion() {
	}

	public final long getVersionCode() {
		return this.versionCode;
	}

	@Nullable
	public final String getVersionName() {
		return this.versionName;
	}

	@Nullable
	public final String getContent() {
		return this.content;
	}
}
