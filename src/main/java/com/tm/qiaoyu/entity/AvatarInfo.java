package com.tm.qiaoyu.entity;

/** The uploaded avatar returned by POST api/user/v1/avatar. */
public final class AvatarInfo {
}
