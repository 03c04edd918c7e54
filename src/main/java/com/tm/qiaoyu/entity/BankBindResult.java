package com.tm.qiaoyu.entity;

/** The outcome of binding a bank card, from POST api/trade/v1/bindBank. */
public final class BankBindResult {
}
