package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of the benefits the inviter earned, from GET api/invite/v1/inviter_provide_benefits. */
public final class InviterBenefits {
	@SerializedName("list")
	private List<InviteRecord> list;

	@Nullable
	public final List<InviteRecord> getList() {
		return this.list;
	}
}
