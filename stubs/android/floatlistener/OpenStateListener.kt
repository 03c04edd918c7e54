/*
 * Stand-in for the float-window library's permission result listener (EasyFloat-like, imported by
 * the app as floatlistener.OpenStateListener). The library is not served by any registry this build
 * reaches. See floatpermission.OverlayPermission.
 */
package floatlistener

interface OpenStateListener {
    /** Whether the overlay permission is granted once the user is back from the settings page. */
    fun onResult(open: Boolean)
}
