/*
 * Wraps the player release as a stateless, no-argument Kotlin function object whose shared
 * INSTANCE calls PlayerUtils.release on each invoke and returns Unit.
 */
package com.tm.qiaoyu.ui.home.user;

import app.media.PlayerUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class StopPlayerAction extends Lambda implements Function0 {
    public static final StopPlayerAction INSTANCE = new StopPlayerAction();

    @Override
    public Object invoke() {
        releaseResources();
        return Unit.INSTANCE;
    }

    StopPlayerAction() {
        super(0);
    }

    public final void releaseResources() {
        PlayerUtils.release();
    }
}
