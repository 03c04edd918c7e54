package manager

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Analytics parameters of the session (e.g. "regist.method": 0 SMS, 1 one-key login), kept in
 * [KvStore] and written to the log by [report]; the daily "say hi" dialog's once-a-day rule; and
 * the pending third-party login flag that registration consumes.
 */
object AnalyticsHolder {
    private const val HELLO_DIALOG_KEY = "not.hello.dialog.time"
    private const val PENDING_LOGIN_KEY = "analytics.pending.login"
    private val params = linkedMapOf<String, Any?>()

    /** Analytics runs for every session; the app has no switch to turn it off. */
    fun isEnabled() = true

    fun setParam(key: String, value: Int) {
        params[key] = value
        KvStore.instance.putInt(key, value)
    }

    fun put(key: String, value: Int) = setParam(key, value)

    fun putString(key: String, value: String?) {
        params[key] = value
        KvStore.instance.putString(key, value)
    }

    fun putValue(key: String, value: Any?) = putString(key, value?.toString())

    fun getString(key: String): String? = KvStore.instance.getString(key)

    /** Writes the parameters of this session to the log. */
    fun report() {
        Log.i("Analytics", params.toString())
    }

    /** True unless the daily dialog was already shown today (the key holds the day as MMdd). */
    fun canShowHelloDialog(): Boolean =
        KvStore.instance.getString(HELLO_DIALOG_KEY) != SimpleDateFormat("MMdd", Locale.CHINA).format(Date())

    fun hasPendingLogin(): Boolean = KvStore.instance.getBoolean(PENDING_LOGIN_KEY)

    fun consumePendingLogin() = KvStore.instance.putBoolean(PENDING_LOGIN_KEY, false)
}
