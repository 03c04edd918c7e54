package com.tm.qiaoyu.entity;

/** The server clock, from GET api/check/time. */
public final class ServerTime {
}
