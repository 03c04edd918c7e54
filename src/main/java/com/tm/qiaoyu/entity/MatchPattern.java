package com.tm.qiaoyu.entity;

/** The match-mode settings, from GET api/match/v2/pattern. */
public final class MatchPattern {
}
