/*
 * Forwards one-key login SDK action events to a Kotlin callback. Only an event with type 3 and
 * code 0 runs the action, which may be null, and every event is logged afterwards.
 */
package app.shanyan;

import app.helper.AppHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.chuanglan.shanyan_sdk.listener.ActionListener;

public final class ActionAdapter implements ActionListener {
    final Function0<Unit> action;

    ActionAdapter(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void ActionListner(int eventType, int code, String result) {
        if (eventType == 3 && code == 0) {
            if (action != null) (action).invoke();
        }
        AppHelpersKt.logDebug(this, "一键登录code="+code+" type="+eventType+" message="+result, null, 2, null);
    }
}
