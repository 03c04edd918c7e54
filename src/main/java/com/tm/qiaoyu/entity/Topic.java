package com.tm.qiaoyu.entity;

/** A feed topic, from the api/topic endpoints; opened on the topic screen. */
public final class Topic {
}
