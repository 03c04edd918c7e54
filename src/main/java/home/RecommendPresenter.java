/*
 * Fetches a page of home users for the presenter's view. loadUsers checks the location permission
 * and reads a cached position. It then either reports why a nearby list cannot load, or calls
 * getMatchList with the path for the type and any coordinates. Results and failures go to
 * whichever view is attached when the callback runs.
 */
package home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.tm.qiaoyu.base.BasePresenter;
import com.tm.qiaoyu.internal.QiaoyuApplication;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;
import manager.PermissionUtils;

/**
 * Loads one page of a home user list: type 3 recommended, 2 online, 1 nearby, 4 new users. The
 * device's position goes along when the location permission is granted; the nearby list needs it:
 * without location services or the permission it reports NO_SERVICE, without a position NO_KNOW.
 */
public final class RecommendPresenter extends BasePresenter<RecommendView> {
    static final int PAGE_SIZE = 10;
    /**
     * Indexed by type, so type 1 maps to nearby and 4 to new; type must lie in 0 to 4.
     */
    private static final String[] PATHS = {"", "nearby", "online", "recommend", "new"};

    public void loadUsers(int page, int type) {
        Context context = QiaoyuApplication.Companion.getInstance();
        boolean granted = PermissionUtils.INSTANCE.isGranted(context, 1);
        // The location is read only once the permission is known to be granted, which is why
        // lastLocation can skip its own check.
        Location location = granted ? lastLocation(context) : null;
        if (type == 1 && location == null) {
            RecommendView view = getView();
            if (view != null) {
                // Reports NO_KNOW only when the permission is granted and location services are
                // on; a denied permission also reports NO_SERVICE.
                view.showError(granted && PermissionUtils.isLocationEnabled(context) ? PermissionUtils.PermissionReason.NO_KNOW
                        : PermissionUtils.PermissionReason.NO_SERVICE);
            }
            return;
        }
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().getMatchList(PATHS[type], page, PAGE_SIZE, null, null,
                location != null ? location.getLongitude() : null, location != null ? location.getLatitude() : null, 0))
                .subscribe(users -> {
                    RecommendView view = getView();
                    if (view != null) {
                        view.showUsers(users);
                    }
                }, error -> {
                    RecommendView view = getView();
                    if (view != null) {
                        view.onError(error);
                    }
                });
    }

    @SuppressLint("MissingPermission")
    private static Location lastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Tries the enabled providers in the order the system lists them. The first cached fix
        // wins, however old, and no new fix is requested.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        return null;
    }
}
