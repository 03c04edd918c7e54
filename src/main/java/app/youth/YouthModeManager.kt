package app.youth

import manager.KvStore

/**
 * Teen (youth) mode: while it is on, only the second tab of the main screen can be used. The
 * state and the four-digit code that turns it off are kept in [KvStore].
 */
object YouthModeManager {
    private const val KEY_ENABLED = "youth.enabled"
    private const val KEY_CODE = "youth.code"

    fun isEnabled(): Boolean = KvStore.instance.getBoolean(KEY_ENABLED)

    /** Turns the mode on with the code that will be needed to turn it off. */
    fun enable(code: String) {
        KvStore.instance.putString(KEY_CODE, code)
        KvStore.instance.putBoolean(KEY_ENABLED, true)
    }

    /** Turns the mode off when [code] is the one it was turned on with; false otherwise. */
    fun disable(code: String): Boolean {
        if (!isEnabled() || code != KvStore.instance.getString(KEY_CODE)) return false
        KvStore.instance.putBoolean(KEY_ENABLED, false)
        return true
    }
}
