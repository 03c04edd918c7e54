package com.tm.qiaoyu.entity;

import androidx.annotation.NonNull;

/**
 * The signed-in account that UserRepository.fetchUser (and a third-party login) delivers to the
 * entry and registration screens: the user and the session it belongs to.
 */
public final class UserInfo {
	@NonNull
	private final User user;
	@NonNull
	private final AuthResult auth;

	public UserInfo(@NonNull User user, @NonNull AuthResult auth) {
		this.user = user;
		this.auth = auth;
	}

	@NonNull
	public final User getUser() {
		return this.user;
	}

	@NonNull
	public final AuthResult getAuth() {
		return this.auth;
	}
}
