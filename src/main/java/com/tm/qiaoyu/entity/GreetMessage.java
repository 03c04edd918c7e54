package com.tm.qiaoyu.entity;

/** One saved custom greeting, from GET api/greet/v3/hello. */
public final class GreetMessage {
}
