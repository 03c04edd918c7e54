/*
 * invoke delegates to run, which pauses VoicePlayer.INSTANCE, and returns Unit so the single
 * shared instance can serve as a no-argument Function0 callback.
 */
package com.tm.qiaoyu.ui.mine.hello;

import manager.VoicePlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared action used by AutoHelloActivity.onPause to pause VoicePlayer.
 */
final class OnPauseAction extends Lambda<Unit> implements Function0<Unit> {
    public static final OnPauseAction INSTANCE = new OnPauseAction();

    OnPauseAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        VoicePlayer.INSTANCE.pause();
    }
}
