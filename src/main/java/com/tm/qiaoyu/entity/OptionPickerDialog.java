package com.tm.qiaoyu.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Settings of a one-column option picker that the profile screen hands to
 * DatePickerHelper.showOptionPicker: the options, a title, the default position and the currently
 * chosen text.
 */
public final class OptionPickerDialog {
	@NonNull
	private final List<String> options;
	private String title;
	/** Position shown when currentStr matches no option. */
	private int defaultP;
	/** The row's current text; null when the row has none. */
	private String currentStr;

	public OptionPickerDialog(@NonNull List<String> options) {
		this.options = options;
	}

	public final void setTitle(@Nullable String title) {
		this.title = title;
	}

	public final void setDefaultP(int defaultP) {
		this.defaultP = defaultP;
	}

	public final void setCurrentStr(@Nullable String currentStr) {
		this.currentStr = currentStr;
	}

	@NonNull
	public final List<String> getOptions() {
		return this.options;
	}

	@Nullable
	public final String getTitle() {
		return this.title;
	}

	public final int getDefaultP() {
		return this.defaultP;
	}

	@Nullable
	public final String getCurrentStr() {
		return this.currentStr;
	}
}
