package com.tm.qiaoyu.entity;

/** A page of the people the user invited, from GET api/invite/v1/inviter. */
public final class InviterPage {
}
