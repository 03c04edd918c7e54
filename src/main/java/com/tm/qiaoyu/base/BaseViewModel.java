package com.tm.qiaoyu.base;

/**
 * Type slot for screens that name a view model instead of a presenter. No screen creates one.
 */
public class BaseViewModel {
}
