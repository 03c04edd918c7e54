package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

/**
 * Contents of a yes/no reminder dialog (RemindDialog): title, content and the two button labels.
 * A null label keeps the layout's text; the no button is hidden only when noText is null and
 * isCancel is exactly false.
 */
public final class RemindItem {
	private String title;
	private String content;
	private String yesText;
	private String noText;
	/** Whether the dialog offers a cancel (no) button; null counts as yes. */
	private Boolean cancel;

	public RemindItem() {
	}

	@Nullable
	public final String getTitle() {
		return this.title;
	}

	@Nullable
	public final String getContent() {
		return this.content;
	}

	@Nullable
	public final String getYesText() {
		return this.yesText;
	}

	@Nullable
	public final String getNoText() {
		return this.noText;
	}

	@Nullable
	public final Boolean isCancel() {
		return this.cancel;
	}
}
