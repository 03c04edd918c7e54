package com.tm.qiaoyu.entity;

/** Request body of POST api/ad/huawei/active: a Huawei ad-activation report. */
public final class HuaweiAdEvent {
}
