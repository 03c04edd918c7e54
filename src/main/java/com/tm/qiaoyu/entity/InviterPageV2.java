package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of the people the user invited (version 2), from GET api/invite/v2/inviter. */
public final class InviterPageV2 {
	@SerializedName("list")
	private List<InviteRecord> list;

	@Nullable
	public final List<InviteRecord> getList() {
		return this.list;
	}
}
