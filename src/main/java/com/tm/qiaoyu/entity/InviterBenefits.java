package com.tm.qiaoyu.entity;

/** A page of the benefits the inviter earned, from GET api/invite/v1/inviter_provide_benefits. */
public final class InviterBenefits {
}
