package com.tm.qiaoyu.entity;

/** The user's privacy switches, from GET api/rights/v1/privacy. */
public final class PrivacySettings {
}
