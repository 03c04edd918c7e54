/*
 * Moves a greeting picture's URL and size between Gson, a Parcel written by writeToParcel, and
 * CREATOR, which rebuilds the fields in the order they were written.
 */
package com.tm.qiaoyu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The picture of a custom greeting: its uploaded URL and size in pixels. Parcelable because it
 * travels inside {@link Hello} in a result Intent.
 */
public final class ImageInfo implements Parcelable {
	@SerializedName("image_url")
	private String imageUrl;
	@SerializedName("width")
	private Integer width;
	@SerializedName("height")
	private Integer height;

	/**
	 * Lets Gson and CREATOR fill the fields directly; width and height stay null until set.
	 */
	private ImageInfo() {
	}

	/**
	 * The int arguments are boxed, so an object built here never has a null width or height.
	 */
	public ImageInfo(@Nullable String imageUrl, int width, int height) {
		this.imageUrl = imageUrl;
		this.width = width;
		this.height = height;
	}

	@Nullable
	public final String getImageUrl() {
		return this.imageUrl;
	}

	@Nullable
	public final Integer getWidth() {
		return this.width;
	}

	@Nullable
	public final Integer getHeight() {
		return this.height;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeString(this.imageUrl);
		// writeValue keeps a null width or height, which writeInt could not carry.
		dest.writeValue(this.width);
		dest.writeValue(this.height);
	}

	public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
		@Override
		public ImageInfo createFromParcel(Parcel source) {
			// Reads must follow the write order exactly (URL, width, height); any other order
			// would shift the values into the wrong fields.
			ImageInfo info = new ImageInfo();
			info.imageUrl = source.readString();
			info.width = (Integer) source.readValue(Integer.class.getClassLoader());
			info.height = (Integer) source.readValue(Integer.class.getClassLoader());
			return info;
		}

		@Override
		public ImageInfo[] newArray(int size) {
			return new ImageInfo[size];
		}
	};
}
