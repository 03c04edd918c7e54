package com.tm.qiaoyu.entity;

/** Whether debug-log reporting is switched on, from GET api/common/v1/debugger_log_status. */
public final class DebugLogStatus {
}
