package com.tm.qiaoyu.entity;

/** The auto-greeting settings, from GET api/greet/v1/config. */
public final class GreetConfig {
}
