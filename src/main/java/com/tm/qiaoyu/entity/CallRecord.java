package com.tm.qiaoyu.entity;

/** One voice or video call record, from GET api/user/v1/call_list. */
public final class CallRecord {
}
