package com.tm.qiaoyu.entity;

/** Request body of POST api/ad/tencent/active: a Tencent ad-activation report. */
public final class TencentAdEvent {
}
