package com.tm.qiaoyu.entity;

/** One coin top-up product and its price, from GET api/trade/v1/coin/price. */
public final class CoinPrice {
}
