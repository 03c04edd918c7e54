package com.tm.qiaoyu.entity;

/** The user's privileges, from GET api/rights/v1/prerogative. */
public final class Prerogative {
}
