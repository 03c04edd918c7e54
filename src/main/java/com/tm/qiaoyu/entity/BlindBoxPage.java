package com.tm.qiaoyu.entity;

/** One page of the user's blind-box records, from GET api/wares/v1/blind-box. */
public final class BlindBoxPage {
}
