package com.tm.qiaoyu.entity;

/** A page of the people the user invited (version 2), from GET api/invite/v2/inviter. */
public final class InviterPageV2 {
}
