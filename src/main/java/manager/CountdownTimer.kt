package manager

import android.os.CountDownTimer

/** The SMS resend countdown that outlives a screen; sending a new code cancels a running one. */
object CountdownTimer {
    private var timer: CountDownTimer? = null

    fun isRunning(): Boolean = timer != null

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
