package com.tm.qiaoyu.entity;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * Contents of a two-button reminder dialog (RemindDialog2): title, content, and for each button its
 * text, text colour resource and background drawable resource. A null or blank title or content
 * hides that line.
 */
public final class ButtonDialogItem {
	private String title;
	private String content;
	private String firstBtnText;
	private String secondBtnText;
	@ColorRes
	private int firstBtnTextColor;
	@ColorRes
	private int secondBtnTextColor;
	@DrawableRes
	private int firstBtnBackground;
	@DrawableRes
	private int secondBtnBackground;

	public ButtonDialogItem() {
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
	public final String getFirstBtnText() {
		return this.firstBtnText;
	}

	@Nullable
	public final String getSecondBtnText() {
		return this.secondBtnText;
	}

	/** A colour resource id, not a colour value. */
	@ColorRes
	public final int getFirstBtnTextColor() {
		return this.firstBtnTextColor;
	}

	/** A colour resource id, not a colour value. */
	@ColorRes
	public final int getSecondBtnTextColor() {
		return this.secondBtnTextColor;
	}

	/** A drawable resource id; 0 removes the background. */
	@DrawableRes
	public final int getFirstBtnBackground() {
		return this.firstBtnBackground;
	}

	/** A drawable resource id; 0 removes the background. */
	@DrawableRes
	public final int getSecondBtnBackground() {
		return this.secondBtnBackground;
	}
}
