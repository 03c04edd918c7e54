package com.tm.qiaoyu.entity;

/** The calling rights for one call type: a value of the map GET api/rights/v1/calling returns. */
public final class CallingRight {
}
