package manager;

import org.greenrobot.eventbus.EventBus;

import event.MatchSwitchChangedEvent;

/** Whether a call (or a match waiting for one) is going on; a change posts MatchSwitchChangedEvent. */
public final class CallStateHolder {
    public static final CallStateHolder INSTANCE = new CallStateHolder();
    private boolean callActive;

    private CallStateHolder() {
    }

    public boolean isCallActive() {
        return callActive;
    }

    public void setCallActive(boolean active) {
        if (callActive != active) {
            callActive = active;
            EventBus.getDefault().post(new MatchSwitchChangedEvent());
        }
    }
}
