package helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Opens a page of the system settings (by default the one that switches location services on). */
public final class PermissionSettingsHelper {
    private PermissionSettingsHelper() {
    }

    public static void openSettings(@NonNull Context context, @NonNull String action, @Nullable Uri data, int flags) {
        context.startActivity(new Intent(action, data).addFlags(flags));
    }

    /** Defaults: the location settings, no data, a new task unless started from an activity. */
    public static void openSettings$default(@NonNull Context context, @Nullable String action, @Nullable Uri data, @Nullable Integer flags,
                                            int mask, @Nullable Object marker) {
        openSettings(context, (mask & 0x1) != 0 ? Settings.ACTION_LOCATION_SOURCE_SETTINGS : action, (mask & 0x2) != 0 ? null : data,
                (mask & 0x4) != 0 ? (context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK) : flags);
    }
}
