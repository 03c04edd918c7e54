/*
 * Keeps at most one loading dialog in a static field. show dismisses any current dialog before
 * building a new one around a white spinner, and hide clears it.
 */
package manager

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import app.ui.spinner.LoadingSpinnerDrawable

/**
 * The one loading dialog of the app: a dimmed window with the stepping spinner. Showing it again
 * replaces the previous one.
 */
object LoadingManager {
    private var dialog: Dialog? = null

    fun show(context: Context, cancelable: Boolean) {
        hide()
        val spinner = LoadingSpinnerDrawable().apply { setColor(Color.WHITE) }
        // Converts 48 dp to pixels: at density 3.0 this is 144.
        val size = (48 * context.resources.displayMetrics.density).toInt()
        val view = ImageView(context).apply {
            setImageDrawable(spinner)
            minimumWidth = size
            minimumHeight = size
        }
        dialog = Dialog(context).apply {
            setContentView(view)
            setCancelable(cancelable)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Stops the spinner's animation however the dialog closes, including a back press when
            // cancelable.
            setOnDismissListener { spinner.stop() }
            show()
        }
        spinner.start()
    }

    fun showLoading(context: Context, cancelable: Boolean) = show(context, cancelable)

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun hide() {
        // Any exception from dismiss is dropped, so the field is still cleared.
        runCatching { dialog?.dismiss() }
        dialog = null
    }

    fun hideLoading() = hide()

    fun dismiss() = hide()
}
