package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One post in a user's feed list. Its id is the dynamic_id the feed endpoints take; userId is the
 * author, compared with the signed-in user to offer delete instead of report.
 */
public final class Feed {
	@SerializedName("dynamic_id")
	private int id;
	/** Author's user id. */
	@SerializedName("user_id")
	private int userId;
	@SerializedName("nick_name")
	private String nick;
	@SerializedName("avatar")
	private String avatar;
	@SerializedName("content")
	private String content;
	/** Picture URLs (or media paths of the backend). */
	@SerializedName("photos")
	private List<String> photos;
	@SerializedName("topics")
	private List<Topic> topics;
	/** Number of likes, and whether the signed-in user liked it. */
	@SerializedName("thumb_num")
	private int thumbNum;
	@SerializedName("thumb")
	private boolean thumb;
	/** Milliseconds since the epoch. */
	@SerializedName("create_time")
	private long createTime;

	public Feed() {
	}

	public final int getId() {
		return this.id;
	}

	public final int getUserId() {
		return this.userId;
	}

	@Nullable
	public final String getNick() {
		return this.nick;
	}

	@Nullable
	public final String getAvatar() {
		return this.avatar;
	}

	@Nullable
	public final String getContent() {
		return this.content;
	}

	@Nullable
	public final List<String> getPhotos() {
		return this.photos;
	}

	@Nullable
	public final List<Topic> getTopics() {
		return this.topics;
	}

	public final int getThumbNum() {
		return this.thumbNum;
	}

	public final boolean getThumb() {
		return this.thumb;
	}

	/** Sets the like of the signed-in user, counting it in or out. */
	public final void setThumb(boolean thumb) {
		if (thumb != this.thumb) {
			this.thumbNum += thumb ? 1 : -1;
		}
		this.thumb = thumb;
	}

	public final long getCreateTime() {
		return this.createTime;
	}
}
