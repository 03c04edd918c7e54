/*
 * Shows and hides floating windows through FloatWindow and reports outcomes through one callback
 * that takes a FloatAction and an optional view. Without overlay permission, showFloat only
 * requests it and reports OPEN or NO_OPEN, so the caller must call again to show the window. With
 * permission it picks a draggable chat layout or a fixed video card with rounded corners, both
 * under the tag that hide uses. showTopFloat places a layout at an offset inside the current
 * activity under a second tag, which markShown flags as shown.
 */
package app.floatwindow

import android.app.Activity
import android.graphics.Outline
import android.graphics.Rect
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Toast
import floatcore.FloatWindow
import floatconfig.LayoutStyle
import floatconfig.ShowMode
import floatlistener.OpenStateListener
import floatpermission.OverlayPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.tm.qiaoyu.R

object AppFloatManager {

    /**
     * CLICK comes from a tap on the floating view and SUCCESS from the window-creation callback;
     * OPEN and NO_OPEN come from the permission result.
     */
    enum class FloatAction { CLICK, SUCCESS, CLOSE, NO_OPEN, OPEN }

    fun showFloat(context: Activity, pageType: Int, onAction: (FloatAction, View?) -> Unit) {
        if (!OverlayPermission.hasPermission(context)) {
            OverlayPermission.requestPermission(context, object : OpenStateListener {
                override fun onResult(open: Boolean) {
                    if (open) {
                        onAction(FloatAction.OPEN, null)
                    } else {
                        onAction(FloatAction.NO_OPEN, null)
                    }
                }
            })
            return
        }

        // Only pageType 1 gets the plain chat layout; every other value gets the video card.
        if (pageType == 1) {
            FloatWindow.builder(context)
                .layout(R.layout.float_chat) { bindFloatClick(onAction, it) }
                .showMode(ShowMode.ALL_TIME)
                .layoutStyle(LayoutStyle.RESULT_HORIZONTAL)
                .tag("PiDanChatFloat")
                .registerCallback {
                    register { success, msg, view ->
                        if (success) {
                            // Here the caller receives the inner float_content view rather than
                            // the window's root view.
                            onAction(FloatAction.SUCCESS, view?.findViewById<View>(R.id.float_content))
                        } else {
                            // A failure only shows a long toast with the library's message; the
                            // caller gets no action.
                            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                        }
                    }
                }
                .show()
        } else {
            FloatWindow.builder(context)
                .layout(R.layout.float_chat_video) { setupFloatCard(onAction, it) }
                .showMode(ShowMode.ALL_TIME)
                .layoutStyle(LayoutStyle.RESULT_HORIZONTAL)
                .tag("PiDanChatFloat")
                .draggable(false)
                .registerCallback {
                    register { success, msg, view ->
                        if (success) {
                            onAction(FloatAction.SUCCESS, view)
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                        }
                    }
                }
                .show()
        }
    }

    /**
     * x and y become the window offset; a failed creation is dropped with neither a toast nor a
     * callback.
     */
    fun showTopFloat(context: Activity, layoutId: Int, x: Int, y: Int, onAction: (FloatAction, View?) -> Unit) {
        FloatWindow.builder(context)
            .layout(layoutId) { noop(it) }
            .showMode(ShowMode.CURRENT_ACTIVITY)
            .layoutStyle(LayoutStyle.RESULT_HORIZONTAL)
            .tag("PiDanChatSweet")
            .offset(x, y)
            .registerCallback {
                register { success, msg, view ->
                    if (success) {
                        onAction(FloatAction.SUCCESS, view)
                    }
                }
            }.show()
    }

    fun markShown() {
        FloatWindow.setShown("PiDanChatSweet", true)
    }

    fun hide() {
        // The hide is launched on the main dispatcher in GlobalScope, so this returns before the
        // window is gone. Only the chat tag is hidden, and the top float is left alone.
        GlobalScope.launch(Dispatchers.Main) {
            FloatWindow.hide("PiDanChatFloat")
        }
    }

    private fun noop(view: View) {

    }

    private fun bindFloatClick(onAction: (FloatAction, View?) -> Unit, view: View) {
        view.setOnClickListener { onFloatClick(onAction, it) }
    }

    private fun onFloatClick(onAction: (FloatAction, View?) -> Unit, view: View) {
        onAction(FloatAction.CLICK, null)
    }

    /**
     * Clips the video's TextureView to a rounded outline with a 20-pixel radius; the !! throws if
     * the layout has no texture_view.
     */
    private fun setupFloatCard(onAction: (FloatAction, View?) -> Unit, view: View) {
        view.setOnClickListener { onFloatCardClick(onAction, (it)) }
        val videoView = view.findViewById<TextureView>(R.id.texture_view)!!
        videoView.outlineProvider = RoundOutlineProvider(20f)
        videoView.clipToOutline = true
    }

    private fun onFloatCardClick(onAction: (FloatAction, View?) -> Unit, view: View) {
        onAction(FloatAction.CLICK, null)
    }

    class RoundOutlineProvider(private val radius: Float) :
        ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            val rect = Rect()
            view?.getGlobalVisibleRect(rect)
            // Keeps only the width and height of the on-screen rect. For example, a visible area
            // from (100,200) to (400,500) becomes (0,0,300,300), so a view that is partly off
            // screen gets an outline of its visible part only.
            val selfRect = Rect(0, 0, rect.right - rect.left, rect.bottom - rect.top)
            outline!!.setRoundRect(selfRect, radius)
        }
    }
}
