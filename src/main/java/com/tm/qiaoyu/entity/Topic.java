package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** A feed topic, from the api/topic endpoints; opened on the topic screen. */
public final class Topic {
	@SerializedName("topic_id")
	private int topicId;
	@SerializedName("title")
	private String title;
	@SerializedName("description")
	private String description;

	public Topic() {
	}

	public final int getTopicId() {
		return this.topicId;
	}

	@Nullable
	public final String getTitle() {
		return this.title;
	}

	@Nullable
	public final String getDescription() {
		return this.description;
	}
}
