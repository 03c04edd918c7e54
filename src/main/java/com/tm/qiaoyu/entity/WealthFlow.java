package com.tm.qiaoyu.entity;

/** One coin or points ledger entry, from GET api/wealth/v1/flow/coin and api/wealth/v1/flow/integration. */
public final class WealthFlow {
}
