package com.tm.qiaoyu.entity;

/** One gift on offer, from GET api/wares/v1/gift. */
public final class GiftItem {
}
