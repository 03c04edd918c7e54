package com.tm.qiaoyu.entity;

/** The result of sending a gift, from PUT api/wares/v2/gift. */
public final class GiftResult {
}
