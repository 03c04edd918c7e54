package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One photo or video of a user's gallery (User.gallery, and the result of addPhotoCard / addVideo).
 * For a photo, cover is the picture URL; for a video, cover is the video URL and image its still
 * picture.
 */
public final class GalleryItem {
	/** Photo URL, or the video URL for a video (the cover form field of api/user/gallery). */
	@SerializedName("cover")
	private String cover;
	/** Still picture of a video (the image form field of addVideo). */
	@SerializedName("image")
	private String image;
	/** Id used by deleteGalleryPhoto. */
	@SerializedName("cover_id")
	private Long coverId;
	/** Media type sent by addPhotoCard / addVideo: 1 = photo, 2 = video. */
	@SerializedName("type")
	private Integer type;
	/** Owner's user id. */
	@SerializedName("user_id")
	private Integer userId;
	/**
	 * Review status, same codes as a user's avatar_status: 1 under review, 2 rejected, 0 shown. A
	 * newly added front item is marked 1.
	 */
	@SerializedName("status")
	private int status;
	/** Upload time. */
	@SerializedName("create_time")
	private Long createTime;

	private GalleryItem() {
	}

	/**
	 * Kotlin default-argument form (cover, image, coverId, type, userId, status, createTime, mask,
	 * marker): each set bit of mask replaces the matching argument (bit 0 = cover … bit 6 =
	 * createTime) with its default, null for the objects and 0 for status. The profile screen calls
	 * it with only the cover set (mask 126) to show the avatar as a page.
	 */
	public GalleryItem(@Nullable String cover, @Nullable String image, @Nullable Long coverId, @Nullable Integer type,
			@Nullable Integer userId, int status, @Nullable Long createTime, int mask, @Nullable DefaultConstructorMarker marker) {
		this.cover = (mask & 1) != 0 ? null : cover;
		this.image = (mask & 2) != 0 ? null : image;
		this.coverId = (mask & 4) != 0 ? null : coverId;
		this.type = (mask & 8) != 0 ? null : type;
		this.userId = (mask & 16) != 0 ? null : userId;
		this.status = (mask & 32) != 0 ? 0 : status;
		this.createTime = (mask & 64) != 0 ? null : createTime;
	}

	@Nullable
	public final String getCover() {
		return this.cover;
	}

	@Nullable
	public final String getImage() {
		return this.image;
	}

	@Nullable
	public final Long getCover_id() {
		return this.coverId;
	}

	/** True for type 2 (video). */
	public final boolean isVideo() {
		return this.type != null && this.type == 2;
	}

	public final void setStatus(int status) {
		this.status = status;
	}
}
