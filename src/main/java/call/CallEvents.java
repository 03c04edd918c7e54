package call;

import androidx.annotation.NonNull;

import com.tm.qiaoyu.view.match.MatchCallingView;

import kotlin.Unit;
import manager.CallStateHolder;

/** Hands call views to the call service: a posted view shows over the screen while the call state is active. */
public final class CallEvents {
    public static final Companion Companion = new Companion();

    private CallEvents() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void postEvent(@NonNull MatchCallingView view) {
            CallStateHolder.INSTANCE.setCallActive(true);
            view.show(() -> {
                CallStateHolder.INSTANCE.setCallActive(false);
                return Unit.INSTANCE;
            });
        }
    }
}
