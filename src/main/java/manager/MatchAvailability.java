package manager;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tm.qiaoyu.R;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;
import kotlin.jvm.functions.Function0;
import toast.ToastUtils;

/**
 * Whether a random voice or video match may start: the backend's match pattern must count someone
 * online to be matched with; otherwise the user is told so.
 */
public final class MatchAvailability {
    public static final MatchAvailability INSTANCE = new MatchAvailability();

    private MatchAvailability() {
    }

    public void requestAudioCall(@Nullable Context context, Function0<?> onAllowed) {
        request(context, onAllowed);
    }

    public void requestVideoCall(@Nullable Context context, Function0<?> onAllowed) {
        request(context, onAllowed);
    }

    private void request(@Nullable Context context, Function0<?> onAllowed) {
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().getMatchPattern()).subscribe(pattern -> {
            if (pattern.getOnline() > 0) {
                onAllowed.invoke();
            } else if (context != null) {
                ToastUtils.showToast(context, context.getString(R.string.home_no_match), 0);
            }
        }, error -> AppHelpersKt.showError(context, error));
    }
}
