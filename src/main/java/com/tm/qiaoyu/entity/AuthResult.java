package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome of a sign-in attempt as the entry and SMS screens see it: the account status they branch
 * on, and the session token and phone number that KvStore keeps.
 */
public final class AuthResult {
	/**
	 * Account status: 0, 2, 88 and 97 = signed in (go on to the main screen); 1 = new account,
	 * registration needed; 98 = account deregistered; 99 = account banned. Other values leave the
	 * entry screen as it is.
	 */
	@SerializedName("status")
	private int status;
	@SerializedName("token")
	private String token;
	@SerializedName("phone")
	private String phone;

	public AuthResult() {
	}

	public AuthResult(int status, @Nullable String token, @Nullable String phone) {
		this.status = status;
		this.token = token;
		this.phone = phone;
	}

	public final int getStatus() {
		return this.status;
	}

	@Nullable
	public final String getToken() {
		return this.token;
	}

	@Nullable
	public final String getPhone() {
		return this.phone;
	}
}
