@file:JvmName("ViewExtensions")

package app.helper

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import manager.PermissionUtils

/** Kotlin forms of the view helpers in [AppHelpersKt]. */

fun View.showView() = AppHelpersKt.showView(this)

fun View.hideView(gone: Boolean = true) = AppHelpersKt.hide(this, gone, 0, null)

fun ImageView.loadCdnImage(url: String?, circle: Boolean = false) =
    AppHelpersKt.loadImage(this, url, circle, false, false, false, 0, null)

fun ImageView.loadPlaceholderImage(drawableRes: Int) = setImageResource(drawableRes)

fun View.onSingleClick(block: () -> Unit) = setOnClickListener { block() }

fun Fragment.checkActivityPermission(type: Int, message: String, block: () -> Unit) =
    PermissionUtils.INSTANCE.request(this, type, message, block)

fun Fragment.requestFragmentPermission(type: Int, message: String, block: () -> Unit) =
    PermissionUtils.INSTANCE.request(this, type, message, block)

/** Records that a page was opened (to the log; the app sends no analytics). */
fun trackPage(page: String) {
    Log.i("Page", page)
}
