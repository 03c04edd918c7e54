package com.tm.qiaoyu.entity;

/** The task centre (sign-in and tasks), from GET api/task/v1/task-center. */
public final class TaskCenter {
}
