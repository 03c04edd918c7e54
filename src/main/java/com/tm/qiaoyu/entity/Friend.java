package com.tm.qiaoyu.entity;

/** One row of the contact lists (chatted, watched, friends, intimacy) from api/Touch, api/Friends and api/friends/v1/intimacy. */
public final class Friend {
}
