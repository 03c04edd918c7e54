package com.tm.qiaoyu.entity;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * Contents of the icon reminder dialog (Remind3Dialog): an optional icon, title, content, two
 * buttons (text, text colour resource, background drawable resource) and a bottom tip. Null or
 * blank texts hide their view.
 */
public final class RemindItem3 {
	/** Drawable resource of the head icon; null hides the icon. */
	@DrawableRes
	private Integer iconRes;
	private String title;
	private String content;
	private String firstBtnText;
	@ColorRes
	private int firstBtnTextColorRes;
	@DrawableRes
	private int firstBtnTextBackgroundRes;
	private String secondBtnText;
	@ColorRes
	private int secondBtnTextColorRes;
	@DrawableRes
	private int secondBtnTextBackgroundRes;
	private String bottomTipText;
	@ColorRes
	private int bottomTipTextColor;

	public RemindItem3() {
	}

	@Nullable
	@DrawableRes
	public final Integer getIconRes() {
		return this.iconRes;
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

	@ColorRes
	public final int getFirstBtnTextColorRes() {
		return this.firstBtnTextColorRes;
	}

	@DrawableRes
	public final int getFirstBtnTextBackgroundRes() {
		return this.firstBtnTextBackgroundRes;
	}

	@Nullable
	public final String getSecondBtnText() {
		return this.secondBtnText;
	}

	@ColorRes
	public final int getSecondBtnTextColorRes() {
		return this.secondBtnTextColorRes;
	}

	@DrawableRes
	public final int getSecondBtnTextBackgroundRes() {
		return this.secondBtnTextBackgroundRes;
	}

	@Nullable
	public final String getBottomTipText() {
		return this.bottomTipText;
	}

	@ColorRes
	public final int getBottomTipTextColor() {
		return this.bottomTipTextColor;
	}
}
