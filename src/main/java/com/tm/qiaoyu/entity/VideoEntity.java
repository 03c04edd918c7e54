package com.tm.qiaoyu.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A local video offered by the video picker, read from MediaStore: path, display name, size in
 * bytes and length in whole seconds.
 */
public final class VideoEntity {
	@NonNull
	private String filePath;
	@NonNull
	private String fileName;
	/** Path of a still picture of the video, if one is known; the picker passes null. */
	@Nullable
	private final String thumbPath;
	/** Size in bytes. */
	private long size;
	/** Length in seconds. */
	private long duration;

	public VideoEntity(@NonNull String filePath, @NonNull String fileName, @Nullable String thumbPath, long size, long duration) {
		this.filePath = filePath;
		this.fileName = fileName;
		this.thumbPath = thumbPath;
		this.size = size;
		this.duration = duration;
	}

	@NonNull
	public final String getFilePath() {
		return this.filePath;
	}

	public final void setFilePath(@NonNull String filePath) {
		this.filePath = filePath;
	}

	@NonNull
	public final String getFileName() {
		return this.fileName;
	}

	public final void setFileName(@NonNull String fileName) {
		this.fileName = fileName;
	}

	public final long getSize() {
		return this.size;
	}

	public final void setSize(long size) {
		this.size = size;
	}

	public final long getDuration() {
		return this.duration;
	}

	public final void setDuration(long duration) {
		this.duration = duration;
	}
}
