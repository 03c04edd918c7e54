package com.tm.qiaoyu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One saved greeting of the auto-greeting list (GET api/greet/v3/hello): its id (the greet_id
 * deleteGreet takes), its text and its optional voice clip and picture.
 */
public final class HelloItem {
	@SerializedName("greet_id")
	private int id;
	@SerializedName("content")
	private String content;
	@SerializedName("audio")
	private AudioInfo audio;
	@SerializedName("image")
	private ImageInfo image;

	public HelloItem() {
	}

	public final int getId() {
		return this.id;
	}

	public final String getContent() {
		return this.content;
	}

	public final AudioInfo getAudio() {
		return this.audio;
	}

	public final ImageInfo getImage() {
		return this.image;
	}
}
