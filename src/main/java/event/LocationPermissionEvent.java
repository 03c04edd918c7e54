package event;

/** Posted when the location permission was answered: 0 granted from the nearby list, other codes elsewhere. */
public final class LocationPermissionEvent {
    private final int code;

    public LocationPermissionEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
