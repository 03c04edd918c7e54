package com.tm.qiaoyu.entity;

/** One gift in the user's knapsack, from GET api/wares/v1/gift-knapsack. */
public final class GiftInfo {
}
