package com.tm.qiaoyu.entity;

/** One message of a feedback thread, from GET api/suggest/v1/detail. */
public final class SuggestDetail {
}
