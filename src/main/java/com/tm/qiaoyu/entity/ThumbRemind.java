package com.tm.qiaoyu.entity;

/** One like notification, from GET api/remind/thumb. */
public final class ThumbRemind {
}
