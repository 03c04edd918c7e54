/*
 * Stand-in for the float-window library's side enum (EasyFloat-like, imported by the app as
 * floatconfig.LayoutStyle). The library is not served by any registry this build reaches; only the
 * value the app uses. See floatcore.FloatWindow.
 */
package floatconfig

enum class LayoutStyle {
    /** After a drag ends, the window slides to the nearer left or right edge. */
    RESULT_HORIZONTAL
}
