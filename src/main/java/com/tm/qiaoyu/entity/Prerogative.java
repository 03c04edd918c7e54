package com.tm.qiaoyu.entity;

/** The user's privileges, from GET api/rights/v1/prerogative: the prices set for chat and calls. */
public final class Prerogative extends PriceInfo {
}
