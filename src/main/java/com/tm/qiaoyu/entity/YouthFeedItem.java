package com.tm.qiaoyu.entity;

/** One youth-mode feed entry, from GET api/qingshaonian/feed. */
public final class YouthFeedItem {
}
