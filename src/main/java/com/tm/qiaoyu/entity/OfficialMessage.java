package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * One official message (activity notice) from GET api/activity: a card with cover, title, content
 * and time that opens either a topic or a web page.
 */
public final class OfficialMessage {
	/**
	 * What a tap opens: 0 = the topic topicId, 1 = the web page destination (titled title); any
	 * other value opens nothing.
	 */
	@SerializedName("type")
	private int type;
	@SerializedName("cover")
	private String cover;
	@SerializedName("title")
	private String title;
	@SerializedName("content")
	private String content;
	/** Send time in milliseconds since the epoch; the newest one is remembered as "last.official". */
	@SerializedName("create_time")
	private long createTime;
	/** Topic id as a decimal string (a JSON number is read too); used when type is 0. */
	@SerializedName("topic_id")
	private String topicId;
	/** Web page URL; used when type is 1. */
	@SerializedName("destination")
	private String destination;

	public OfficialMessage() {
	}

	public final int getType() {
		return this.type;
	}

	@Nullable
	public final String getCover() {
		return this.cover;
	}

	@Nullable
	public final String getTitle() {
		return this.title;
	}

	@Nullable
	public final String getContent() {
		return this.content;
	}

	public final long getCreateTime() {
		return this.createTime;
	}

	@Nullable
	public final String getTopicId() {
		return this.topicId;
	}

	@Nullable
	public final String getDestination() {
		return this.destination;
	}
}
