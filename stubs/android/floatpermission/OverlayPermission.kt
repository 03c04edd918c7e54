/*
 * Stand-in for the float-window library's overlay-permission helper (EasyFloat-like, imported by
 * the app as floatpermission.OverlayPermission). The library is not served by any registry this
 * build reaches; only the members the app calls. It checks Settings.canDrawOverlays, opens the
 * system page (ACTION_MANAGE_OVERLAY_PERMISSION) for this package, and reports the permission when
 * the requesting activity comes back to the front.
 */
package floatpermission

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import floatlistener.OpenStateListener

object OverlayPermission {

    fun hasPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    fun requestPermission(activity: Activity, listener: OpenStateListener) {
        if (hasPermission(activity)) {
            listener.onResult(true)
            return
        }
        val withPackage = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        val started = tryStart(activity, withPackage) || tryStart(activity, Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
        if (!started) {
            listener.onResult(false)
            return
        }
        val app = activity.application
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var left = false

            private fun finish(context: Context) {
                app.unregisterActivityLifecycleCallbacks(this)
                listener.onResult(hasPermission(context))
            }

            override fun onActivityPaused(a: Activity) {
                if (a === activity) left = true
            }

            override fun onActivityResumed(a: Activity) {
                if (a === activity && left) finish(a)
            }

            override fun onActivityDestroyed(a: Activity) {
                if (a === activity) finish(app)
            }

            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
    }

    private fun tryStart(activity: Activity, intent: Intent): Boolean = try {
        activity.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
