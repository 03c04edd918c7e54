package task

import android.os.Handler
import android.os.Looper

/** Runs a piece of UI work after the current one, on the main thread. */
object AsyncRunner {
    private val main = Handler(Looper.getMainLooper())

    fun run(block: () -> Unit) {
        main.post(block)
    }
}
