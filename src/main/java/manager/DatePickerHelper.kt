package manager

import android.app.Activity
import android.app.DatePickerDialog
import android.view.View
import java.util.Calendar
import java.util.Date

/** The app's pickers: a birthday (date) picker no later than today. */
object DatePickerHelper {
    /** The picked day; [view] is the picker's view. */
    fun interface OnDateSelected {
        fun onSelected(date: Date, view: View?)
    }

    /** Shows a date picker at [initial] (today when null). */
    fun show(activity: Activity, initial: Calendar?, listener: OnDateSelected) {
        val start = initial ?: Calendar.getInstance()
        val dialog = DatePickerDialog(activity, { picker, year, month, day ->
            val picked = Calendar.getInstance().apply { clear(); set(year, month, day) }
            listener.onSelected(picked.time, picker)
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }
}
