package com.tm.qiaoyu.entity;

/** The result of saving a custom greeting, from POST api/greet/v3/hello. */
public final class GreetAddResult {
}
