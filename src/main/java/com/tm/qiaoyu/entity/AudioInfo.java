package com.tm.qiaoyu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The voice clip of a custom greeting: its uploaded URL and length in seconds. Parcelable because
 * it travels inside {@link Hello} in a result Intent.
 */
public final class AudioInfo implements Parcelable {
	@SerializedName("voice_url")
	private String voiceUrl;
	/** Length in seconds. */
	@SerializedName("duration")
	private Integer duration;

	private AudioInfo() {
	}

	public AudioInfo(@Nullable String voiceUrl, int duration) {
		this.voiceUrl = voiceUrl;
		this.duration = duration;
	}

	@Nullable
	public final String getVoiceUrl() {
		return this.voiceUrl;
	}

	@Nullable
	public final Integer getDuration() {
		return this.duration;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeString(this.voiceUrl);
		dest.writeValue(this.duration);
	}

	public static final Parcelable.Creator<AudioInfo> CREATOR = new Parcelable.Creator<AudioInfo>() {
		@Override
		public AudioInfo createFromParcel(Parcel source) {
			AudioInfo info = new AudioInfo();
			info.voiceUrl = source.readString();
			info.duration = (Integer) source.readValue(Integer.class.getClassLoader());
			return info;
		}

		@Override
		public AudioInfo[] newArray(int size) {
			return new AudioInfo[size];
		}
	};
}
