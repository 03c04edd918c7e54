package manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import java.lang.ref.WeakReference

/**
 * Status bar style of the screen in front. The Application registers [callbacks] so the helper
 * knows the current activity; [setDarkText] / [setLightStatusBar] choose dark icons on a light
 * bar, and [apply] applies the choice.
 */
object StatusBarHelper {
    private var current: WeakReference<Activity>? = null
    private var darkText = false

    val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            current = WeakReference(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            current = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            if (current?.get() === activity) current = null
        }
    }

    /** True once a screen is in front to style. */
    fun isReady(): Boolean = current?.get() != null

    fun setDarkText(dark: Boolean) {
        darkText = dark
    }

    fun setLightStatusBar(light: Boolean) = setDarkText(light)

    fun apply() {
        val activity = current?.get() ?: return
        if (Build.VERSION.SDK_INT >= 23) {
            val decor = activity.window.decorView
            decor.systemUiVisibility = if (darkText) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** Height of the status bar in pixels (0 when the system gives none). */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
