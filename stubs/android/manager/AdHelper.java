/*
 * Stand-in for the app's ad helper. The ad SDKs behind it (splash ads) are not rebuilt: no ad is
 * ever shown, so there is never one to dismiss.
 */
package manager;

public final class AdHelper {
    public static final AdHelper instance = new AdHelper();

    private AdHelper() {
    }

    /** Whether a splash ad is on screen (never: no ad SDK runs here). */
    public boolean hasAd() {
        return false;
    }

    public void dismissAd() {
    }
}
