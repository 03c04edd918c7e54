package manager;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

/**
 * Runtime permissions by the app's request types: 0 storage (pictures and videos), 1 location,
 * 4 camera and microphone (video call), 5 microphone (voice call).
 */
public final class PermissionUtils {
    public static final PermissionUtils INSTANCE = new PermissionUtils();

    /** Why a location-based list could not load. */
    public enum PermissionReason {
        /** Location services are switched off. */
        NO_SERVICE,
        /** The location could not be found. */
        NO_KNOW
    }

    private PermissionUtils() {
    }

    @NonNull
    public static String[] permissionsOf(int type) {
        switch (type) {
            case 1:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case 4:
                return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            case 5:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            default:
                return Build.VERSION.SDK_INT >= 33
                        ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    /** Whether the device's location services are switched on. */
    public static boolean isLocationEnabled(@NonNull android.content.Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE);
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }

    public boolean isGranted(@NonNull android.content.Context context, int type) {
        for (String permission : permissionsOf(type)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs {@code block} at once when the permissions of {@code type} are granted; otherwise shows
     * {@code message} and, if the user goes on, asks for them and runs {@code block} once granted.
     */
    public void request(@NonNull Fragment fragment, int type, @NonNull String message, @NonNull Function0<?> block) {
        if (fragment.getContext() == null) {
            return;
        }
        if (isGranted(fragment.requireContext(), type)) {
            block.invoke();
            return;
        }
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(message)
                .setPositiveButton("去授权", (dialog, which) -> ask(fragment.getChildFragmentManager(), type, block))
                .setNegativeButton("取消", null)
                .show();
    }

    private void ask(FragmentManager manager, int type, Function0<?> block) {
        PermissionRequestFragment request = new PermissionRequestFragment();
        request.onGranted = block;
        request.permissions = permissionsOf(type);
        manager.beginTransaction().add(request, "permission-" + type).commitNow();
    }

    /** A headless fragment that asks for the permissions and hands the grant back. */
    public static final class PermissionRequestFragment extends Fragment {
        Function0<?> onGranted;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted && onGranted != null) {
                onGranted.invoke();
            }
        }
    }
}
