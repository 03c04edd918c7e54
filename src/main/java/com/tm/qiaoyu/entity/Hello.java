package com.tm.qiaoyu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * A custom greeting being added: its text plus an optional voice clip and picture. The add screen
 * fills it, stores the id the server returns and hands it back in the result Intent under
 * "custom_hello", hence Parcelable.
 */
public final class Hello implements Parcelable {
	/** Server id of the greeting (the greet_id that deleteGreet takes); null until saved. */
	@SerializedName("greet_id")
	private Integer id;
	@SerializedName("content")
	private String content;
	@SerializedName("audio")
	private AudioInfo audio;
	@SerializedName("image")
	private ImageInfo image;
	/**
	 * Review status, same codes as a user's avatar_status (1 under review, 2 rejected); the add
	 * screen stores 0 once the server has accepted the greeting.
	 */
	@SerializedName("status")
	private int status;

	public Hello() {
	}

	@Nullable
	public final String getContent() {
		return this.content;
	}

	public final void setContent(@Nullable String content) {
		this.content = content;
	}

	@Nullable
	public final AudioInfo getAudio() {
		return this.audio;
	}

	public final void setAudio(@Nullable AudioInfo audio) {
		this.audio = audio;
	}

	@Nullable
	public final ImageInfo getImage() {
		return this.image;
	}

	public final void setImage(@Nullable ImageInfo image) {
		this.image = image;
	}

	public final void setId(@Nullable Integer id) {
		this.id = id;
	}

	public final void setStatus(int status) {
		this.status = status;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeValue(this.id);
		dest.writeString(this.content);
		dest.writeInt(this.status);
		if (this.audio != null) {
			dest.writeInt(1);
			this.audio.writeToParcel(dest, flags);
		} else {
			dest.writeInt(0);
		}
		if (this.image != null) {
			dest.writeInt(1);
			this.image.writeToParcel(dest, flags);
		} else {
			dest.writeInt(0);
		}
	}

	public static final Parcelable.Creator<Hello> CREATOR = new Parcelable.Creator<Hello>() {
		@Override
		public Hello createFromParcel(Parcel source) {
			Hello hello = new Hello();
			hello.id = (Integer) source.readValue(Integer.class.getClassLoader());
			hello.content = source.readString();
			hello.status = source.readInt();
			if (source.readInt() != 0) {
				hello.audio = AudioInfo.CREATOR.createFromParcel(source);
			}
			if (source.readInt() != 0) {
				hello.image = ImageInfo.CREATOR.createFromParcel(source);
			}
			return hello;
		}

		@Override
		public Hello[] newArray(int size) {
			return new Hello[size];
		}
	};
}
