/*
 * Stand-in for the float-window library's show mode enum (EasyFloat-like, imported by the app as
 * floatconfig.ShowMode). The library is not served by any registry this build reaches; only the
 * values the app uses. See floatcore.FloatWindow.
 */
package floatconfig

enum class ShowMode {
    /** Stays up across the app's activities (the library gates this on overlay permission). */
    ALL_TIME,

    /** Shown over the activity it was created with only; removed when that activity ends. */
    CURRENT_ACTIVITY
}
