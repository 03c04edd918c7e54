/*
 * Gives Kotlin callers short extension forms of shared helpers. Most lines forward to AppHelpersKt
 * or ViewClickUtils and pass 0 and null as the trailing mask and marker, so the helper uses its
 * parameters as given. formatChatTime is the one helper computed here: it turns a stored timestamp
 * into the label a chat list shows.
 */
package helper

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.api.ApiResponse
import app.helper.AppHelpersKt
import io.reactivex.Observable
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Kotlin forms of the shared helpers in [AppHelpersKt]. */

fun View?.clicked(block: () -> Unit) = ViewClickUtils.setOnClick(this, block)

/**
 * Same as clicked: both end in ViewClickUtils.setOnClick, which ignores a null view.
 */
fun View?.clicks(block: () -> Unit) = ViewClickUtils.setOnClick(this, block)

fun View.show() = AppHelpersKt.showView(this)

fun View.hide(gone: Boolean = true) = AppHelpersKt.hide(this, gone, 0, null)

fun EditText.showKeyboard() = AppHelpersKt.showKeyboard(this)

fun Any.ignoreSender(message: String) = AppHelpersKt.ignoreSender(this, message)

fun Any.showError(throwable: Throwable, message: String) = AppHelpersKt.showError(this, throwable, message)

fun ImageView.loadImage(url: String?, circle: Boolean = false, skipMemoryCache: Boolean = false, skipDiskCache: Boolean = false) =
    AppHelpersKt.loadImage(this, url, circle, skipMemoryCache, skipDiskCache, false, 0, null)

fun runOnMainThread(block: () -> Unit) = AppHelpersKt.runOnMainThread(null, block, 0, null)

fun runDelayed(delayMs: Long = 300L, block: () -> Unit) = AppHelpersKt.`runDelayed$default`(delayMs, block, 0, null)

fun <T> Call<ApiResponse<T>>.unwrapData(): Observable<T> = AppHelpersKt.unwrapData(this)

/**
 * A message time as a chat list shows it: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd" this
 * year, "yyyy-MM-dd" before. Seconds or milliseconds since the epoch; blank for null.
 */
fun Long?.formatChatTime(): String {
    if (this == null || this <= 0L) return ""
    // Values below 100,000,000,000 are taken as seconds, so 1,700,000,000 becomes
    // 1,700,000,000,000 ms; a value already in milliseconds passes unchanged.
    val millis = if (this < 100_000_000_000L) this * 1000 else this
    val then = Calendar.getInstance().apply { timeInMillis = millis }
    val now = Calendar.getInstance()
    val sameYear = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
    // Compares day-of-year numbers, which only works within one year, so yesterday across a new
    // year falls to the last branch. A later day this year gives a negative difference and shows
    // as MM-dd.
    val dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
    val pattern = when {
        sameYear && dayDiff == 0 -> "HH:mm"
        sameYear && dayDiff == 1 -> "昨天 HH:mm"
        sameYear -> "MM-dd"
        else -> "yyyy-MM-dd"
    }
    return SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))
}
