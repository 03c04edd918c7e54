package com.tm.qiaoyu.entity;

/** The WeChat Pay order parameters, from POST api/trade/v1/wxpay/order. */
public final class WxPayOrder {
}
