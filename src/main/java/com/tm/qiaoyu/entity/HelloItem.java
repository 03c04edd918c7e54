package com.tm.qiaoyu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the auto-greeting list; only its id (the greet_id deleteGreet takes) is read, to find
 * the row to remove.
 */
public final class HelloItem {
	@SerializedName("greet_id")
	private int id;

	public HelloItem() {
	}

	public final int getId() {
		return this.id;
	}
}
