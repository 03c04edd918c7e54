package com.tm.qiaoyu.entity;

/** One points-to-coins conversion option, from GET api/wealth/v1/convert/list. */
public final class ConvertItem {
}
