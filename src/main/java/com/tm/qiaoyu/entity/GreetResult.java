package com.tm.qiaoyu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to saving a custom greeting: the id it was stored under.
 */
public final class GreetResult {
	@SerializedName("greet_id")
	private int greetId;

	public GreetResult() {
	}

	public final int getGreetId() {
		return this.greetId;
	}
}
