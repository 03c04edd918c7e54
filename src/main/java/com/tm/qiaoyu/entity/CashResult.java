package com.tm.qiaoyu.entity;

/** A page of cash-out results, from GET api/trade/v1/cash-result. */
public final class CashResult {
}
