package com.tm.qiaoyu.entity;

/** Cash-out details for one pay type, from GET api/trade/v1/cash-out-info. */
public final class CashOutInfo {
}
