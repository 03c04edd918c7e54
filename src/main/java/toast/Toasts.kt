/*
 * Context extensions that all pass the message to ToastUtils.showToast with the context as owner;
 * toastError and toastSuccess behave identically.
 */
package toast

import android.content.Context
import android.widget.Toast

/** Toasts for Kotlin callers; they show through [ToastUtils]. */
fun Context.toastError(message: String, duration: Int = Toast.LENGTH_SHORT) = ToastUtils.showToast(this, message, duration)

fun Context.toastSuccess(message: String, duration: Int = Toast.LENGTH_SHORT) = ToastUtils.showToast(this, message, duration)

fun Context.showToast(message: String) = ToastUtils.showToast(this, message, Toast.LENGTH_SHORT)
