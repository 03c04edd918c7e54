package com.tm.qiaoyu.entity;

/** One feed post from the api/Dynamic, nearby-feed and topic-feed endpoints. */
public final class Dynamic {
}
