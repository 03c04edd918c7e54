package com.tm.qiaoyu.entity;

/** The intimacy between the user and another user, from GET api/user/v1/intimacy. */
public final class Intimacy {
}
