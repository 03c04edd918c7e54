package com.tm.qiaoyu.entity;

/** One invitation notice (a line of the scrolling notice), from GET api/invite/v1/notice. */
public final class InviteNotice {
}
