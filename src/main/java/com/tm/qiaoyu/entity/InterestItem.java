package com.tm.qiaoyu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * One interest tag (from GET /api/official/tag and inside a user's {@link Interest}). Its tag id is
 * what the profile sends in editUser's tags field. Parcelable because the interest picker passes
 * the selection in and out under the Intent extra "content".
 */
public final class InterestItem implements Parcelable {
	@SerializedName("tag_id")
	private int tagId;
	@SerializedName("name")
	private String name;

	public InterestItem() {
	}

	public final int getTagId() {
		return this.tagId;
	}

	@Nullable
	public final String getName() {
		return this.name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeInt(this.tagId);
		dest.writeString(this.name);
	}

	public static final Parcelable.Creator<InterestItem> CREATOR = new Parcelable.Creator<InterestItem>() {
		@Override
		public InterestItem createFromParcel(Parcel source) {
			InterestItem item = new InterestItem();
			item.tagId = source.readInt();
			item.name = source.readString();
			return item;
		}

		@Override
		public InterestItem[] newArray(int size) {
			return new InterestItem[size];
		}
	};
}
