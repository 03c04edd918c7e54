package com.tm.qiaoyu.entity;

/** The user's real-name verification state, from GET api/user/real. */
public final class RealNameInfo {
}
