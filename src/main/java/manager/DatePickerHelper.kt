package manager

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.view.View
import com.tm.qiaoyu.entity.OptionPickerDialog
import java.util.Calendar
import java.util.Date

/**
 * The app's pickers: a birthday (date) picker no later than today, a one-column option picker and
 * the hometown (province, then city) picker.
 */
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

    /** Offers the options, the current one (else the default position) checked; hands on the pick. */
    fun showOptionPicker(activity: Activity, dialog: OptionPickerDialog, onPicked: (String) -> Unit) {
        val options = dialog.options
        val current = options.indexOf(dialog.currentStr).takeIf { it >= 0 } ?: dialog.defaultP
        pick(activity, dialog.title, options, current, onPicked)
    }

    /** Province, then one of its cities. */
    fun showCityPicker(activity: Activity, onPicked: (String, String) -> Unit) {
        pick(activity, "家乡", CITIES.keys.toList(), -1) { province ->
            pick(activity, province, CITIES.getValue(province), -1) { city -> onPicked(province, city) }
        }
    }

    private fun pick(activity: Activity, title: String?, options: List<String>, checked: Int, onPicked: (String) -> Unit) {
        AlertDialog.Builder(activity).setTitle(title)
            .setSingleChoiceItems(options.toTypedArray(), checked) { d, which ->
                d.dismiss()
                onPicked(options[which])
            }
            .show()
    }

    private val CITIES = linkedMapOf(
        "北京" to listOf("北京"), "上海" to listOf("上海"), "天津" to listOf("天津"), "重庆" to listOf("重庆"),
        "广东" to listOf("广州", "深圳", "珠海", "佛山", "东莞"), "浙江" to listOf("杭州", "宁波", "温州", "绍兴"),
        "江苏" to listOf("南京", "苏州", "无锡", "常州"), "山东" to listOf("济南", "青岛", "烟台"),
        "福建" to listOf("福州", "厦门", "泉州"), "四川" to listOf("成都", "绵阳"), "湖北" to listOf("武汉", "宜昌"),
        "湖南" to listOf("长沙", "株洲"), "河南" to listOf("郑州", "洛阳"), "陕西" to listOf("西安", "宝鸡")
    )
}
