package com.tm.qiaoyu.base;

/**
 * Marker for the view side of a presenter pair. Every screen's *View interface extends it, and the
 * base activity and fragment implement it.
 */
public interface BaseView {
}
