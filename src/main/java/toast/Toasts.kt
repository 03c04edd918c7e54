package toast

import android.content.Context
import android.widget.Toast

/** Toasts for Kotlin callers; they show through [ToastUtils2]. */
fun Context.toastError(message: String, duration: Int = Toast.LENGTH_SHORT) = ToastUtils2.showToast(this, message, duration)

fun Context.toastSuccess(message: String, duration: Int = Toast.LENGTH_SHORT) = ToastUtils2.showToast(this, message, duration)

fun Context.showToast(message: String) = ToastUtils2.showToast(this, message, Toast.LENGTH_SHORT)
