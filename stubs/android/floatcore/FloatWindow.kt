/*
 * Stand-in for the float-window library (EasyFloat-like, imported by the app as
 * floatcore.FloatWindow). The library is not served by any registry this build reaches, so this is
 * a small working replacement with only the members app/floatwindow/AppFloatManager.kt calls.
 *
 * A float is the given layout shown over the current activity's content, in a layer added on top of
 * it: it can be dragged (and then slides to the nearer side edge with RESULT_HORIZONTAL), hidden
 * and shown again by tag. An ALL_TIME float moves along to each activity that comes to the front;
 * a CURRENT_ACTIVITY float goes away with its activity.
 */
package floatcore

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import floatconfig.LayoutStyle
import floatconfig.ShowMode
import floatpermission.OverlayPermission
import java.lang.ref.WeakReference

object FloatWindow {

    private const val DEFAULT_TAG = "default"

    private class Entry(val tag: String, val mode: ShowMode, val container: FloatContainer) {
        var host: WeakReference<Activity>? = null
    }

    private val entries = LinkedHashMap<String, Entry>()
    private var lifecycleRegistered = false

    fun builder(context: Context): Builder = Builder(context)

    /** Hides the float with this tag (it stays, and can be shown again with setShown). */
    fun hide(tag: String?) = setShown(tag, false)

    /** Shows or hides the float with this tag; an unknown tag does nothing. */
    fun setShown(tag: String?, shown: Boolean) {
        entries[tag ?: DEFAULT_TAG]?.container?.visibility = if (shown) View.VISIBLE else View.GONE
    }

    /** Collects the callbacks given in registerCallback { }. */
    class Callbacks {
        internal var created: ((Boolean, String?, View?) -> Unit)? = null

        /** Called once by show(): success, a message on failure, and the float's layout view. */
        fun register(action: (success: Boolean, msg: String?, view: View?) -> Unit) {
            created = action
        }
    }

    class Builder internal constructor(private val context: Context) {
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null
        private var showMode = ShowMode.CURRENT_ACTIVITY
        private var layoutStyle: LayoutStyle? = null
        private var tag: String? = null
        private var dragEnable = true
        private var x = 0
        private var y = 0
        private val callbacks = Callbacks()

        /** The float's layout; [invokeView] gets the inflated view before it shows. */
        fun layout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun showMode(mode: ShowMode) = apply { showMode = mode }

        fun layoutStyle(style: LayoutStyle) = apply { layoutStyle = style }

        fun tag(tag: String?) = apply { this.tag = tag }

        fun draggable(enable: Boolean) = apply { dragEnable = enable }

        /** Position of the float's top-left corner in the activity's content, in pixels. */
        fun offset(x: Int, y: Int) = apply {
            this.x = x
            this.y = y
        }

        fun registerCallback(block: Callbacks.() -> Unit) = apply { callbacks.block() }

        fun show() {
            val result = callbacks.created
            val activity = findActivity(context)
            when {
                layoutId == 0 -> result?.invoke(false, "No layout set for the float window", null)
                activity == null -> result?.invoke(false, "A float window needs an Activity context", null)
                showMode == ShowMode.ALL_TIME && !OverlayPermission.hasPermission(activity) ->
                    result?.invoke(false, "No overlay permission for the float window", null)
                else -> {
                    val key = tag ?: DEFAULT_TAG
                    // A float with the same tag is replaced by this one.
                    entries.remove(key)?.let { detach(it) }
                    registerLifecycle(activity.application)
                    val container = FloatContainer(activity, dragEnable, layoutStyle)
                    val view = LayoutInflater.from(activity).inflate(layoutId, container, false)
                    container.addView(view)
                    container.translationX = x.toFloat()
                    container.translationY = y.toFloat()
                    invokeView?.invoke(view)
                    val entry = Entry(key, showMode, container)
                    entries[key] = entry
                    attach(entry, activity)
                    result?.invoke(true, null, view)
                }
            }
        }
    }

    private fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun attach(entry: Entry, activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (entry.container.parent === content) return
        (entry.container.parent as? ViewGroup)?.removeView(entry.container)
        content.addView(
            entry.container,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.START
            )
        )
        entry.host = WeakReference(activity)
    }

    private fun detach(entry: Entry) {
        (entry.container.parent as? ViewGroup)?.removeView(entry.container)
        entry.host = null
    }

    private fun registerLifecycle(app: Application) {
        if (lifecycleRegistered) return
        lifecycleRegistered = true
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                for (entry in entries.values) {
                    if (entry.mode == ShowMode.ALL_TIME && entry.host?.get() !== activity) attach(entry, activity)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                val it = entries.values.iterator()
                while (it.hasNext()) {
                    val entry = it.next()
                    if (entry.host?.get() !== activity) continue
                    detach(entry)
                    if (entry.mode == ShowMode.CURRENT_ACTIVITY) it.remove()
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * Holds one float's layout. Taps reach the layout's own views; a move past the touch slop
     * becomes a drag of the whole float (when draggable), kept inside the parent.
     */
    private class FloatContainer(
        context: Context,
        private val dragEnable: Boolean,
        private val layoutStyle: LayoutStyle?
    ) : FrameLayout(context) {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var lastX = 0f
        private var lastY = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (!dragEnable) return false
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX; downY = ev.rawY
                    lastX = downX; lastY = downY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> if (!dragging &&
                    (Math.abs(ev.rawX - downX) > touchSlop || Math.abs(ev.rawY - downY) > touchSlop)
                ) {
                    dragging = true
                }
            }
            return dragging
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (!dragEnable) return super.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX; downY = event.rawY
                    lastX = downX; lastY = downY
                }
                MotionEvent.ACTION_MOVE -> {
                    moveBy(event.rawX - lastX, event.rawY - lastY)
                    lastX = event.rawX; lastY = event.rawY
                    dragging = true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging && layoutStyle == LayoutStyle.RESULT_HORIZONTAL) slideToSide()
                    dragging = false
                }
            }
            return true
        }

        private fun moveBy(dx: Float, dy: Float) {
            val parent = parent as? View ?: return
            translationX = (translationX + dx).coerceIn(0f, maxOf(0f, (parent.width - width).toFloat()))
            translationY = (translationY + dy).coerceIn(0f, maxOf(0f, (parent.height - height).toFloat()))
        }

        private fun slideToSide() {
            val parent = parent as? View ?: return
            val right = (parent.width - width).coerceAtLeast(0).toFloat()
            val target = if (translationX + width / 2f < parent.width / 2f) 0f else right
            ValueAnimator.ofFloat(translationX, target).apply {
                duration = 200
                addUpdateListener { translationX = it.animatedValue as Float }
                start()
            }
        }
    }
}
