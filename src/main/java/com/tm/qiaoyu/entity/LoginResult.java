package com.tm.qiaoyu.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** The result of signing in by phone, token or device, from api/auth/v2/phone, api/auth/v1/token and api/auth/v1/login. */
public final class LoginResult {
	/** The session token every later call sends. */
	@SerializedName("token")
	private String token;
	/** The account status (see {@link AuthResult#getStatus()}). */
	@SerializedName("status")
	private int status;
	@SerializedName("user_id")
	private int userId;
	@SerializedName("phone")
	private String phone;

	public LoginResult() {
	}

	@Nullable
	public final String getToken() {
		return this.token;
	}

	public final int getStatus() {
		return this.status;
	}

	public final int getUserId() {
		return this.userId;
	}

	/** The screens' view of this sign-in. */
	@NonNull
	public final AuthResult toAuthResult() {
		return new AuthResult(this.status, this.token, this.phone);
	}
}
