package com.tm.qiaoyu.ui.mine.profile;

import manager.VoicePlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Stops audio playback when the profile screen pauses.
final class PauseAction extends Lambda<Unit> implements Function0<Unit> {
    public static final PauseAction INSTANCE = new PauseAction();

    PauseAction() {
        super(0);
    }

    /**
     * Stops whatever VoicePlayer is playing, such as the intro audio started from the
     * profile screen.
     */
    public final void stopAudio() {
        VoicePlayer.INSTANCE.stop();
    }

    @Override
    public Unit invoke() {
        this.stopAudio();
        return Unit.INSTANCE;
    }
}
