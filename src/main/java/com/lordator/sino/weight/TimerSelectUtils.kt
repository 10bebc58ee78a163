/*
 * Builds a date picker and an option picker from platform widgets. initTimePicker puts three
 * NumberPicker wheels in a row inside an AlertDialog kept in timeDialog, which showTimer and
 * dismissTimer only show and hide. initOptionPicker only stores the context, the options and the
 * listener, and showOpt builds a new list dialog from them on each call. showTimer and showOpt do
 * nothing until their init method has run.
 */
package com.lordator.sino.weight

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.lordator.sino.R
import com.contrarywind.interfaces.IPickerViewData
import java.util.Calendar
import java.util.Date

/**
 * Year-month-day wheels and a one-column option list, each in its own dialog. Every caller gets
 * its own instance from get(), set up once with initTimePicker / initOptionPicker and then shown
 * as often as needed.
 */
class TimerSelectUtils private constructor() {

    /**
     * A new dialog is built on every initTimePicker call, replacing the previous one together with
     * its wheels.
     */
    private var timeDialog: AlertDialog? = null

    private var optionContext: Context? = null
    private var optionList: List<IPickerViewData> = emptyList()
    private var optionListener: DataOptSelectListener? = null

    /**
     * The wheels start at today and run from 1900 to the current year; with isCyclic the wheels
     * wrap around at their ends. Confirm hands the chosen day (at 00:00) to the listener.
     */
    fun initTimePicker(context: Context, listener: DateTimerSelectListener, isCyclic: Boolean) {
        val today = Calendar.getInstance()
        val yearPicker = NumberPicker(context).apply {
            minValue = START_YEAR
            // The year wheel stops at the current year, but the month and day wheels keep their
            // full ranges, so later days of the current year can still be chosen.
            maxValue = today.get(Calendar.YEAR)
            value = today.get(Calendar.YEAR)
        }
        val monthPicker = NumberPicker(context).apply {
            minValue = 1
            maxValue = 12
            // Calendar months run from 0 to 11, so the wheel shows month + 1, and the update and
            // confirm code subtract 1 again.
            value = today.get(Calendar.MONTH) + 1
        }
        val dayPicker = NumberPicker(context).apply {
            minValue = 1
            maxValue = today.getActualMaximum(Calendar.DAY_OF_MONTH)
            value = today.get(Calendar.DAY_OF_MONTH)
        }
        listOf(yearPicker, monthPicker, dayPicker).forEach { it.wrapSelectorWheel = isCyclic }
        // The day wheel follows the length of the chosen month, e.g. 29 days for February 2024.
        val updateDays = NumberPicker.OnValueChangeListener { _, _, _ ->
            val month = Calendar.getInstance()
            // clear() drops the time fields. Setting day 1 keeps a day such as 31 from rolling
            // into the next month while the month's length is read.
            month.clear()
            month.set(yearPicker.value, monthPicker.value - 1, 1)
            // When maxValue drops below the current value, NumberPicker moves the value down to
            // it, e.g. day 31 becomes 30 when April is chosen.
            dayPicker.maxValue = month.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Set again because changing the range lets NumberPicker reconsider wrapping, which
            // could differ from isCyclic.
            dayPicker.wrapSelectorWheel = isCyclic
        }
        yearPicker.setOnValueChangedListener(updateDays)
        monthPicker.setOnValueChangedListener(updateDays)

        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(yearPicker)
            addView(monthPicker)
            addView(dayPicker)
        }
        timeDialog = AlertDialog.Builder(context)
            .setView(layout)
            .setPositiveButton(R.string.confirm) { _, _ ->
                val date = Calendar.getInstance()
                date.clear()
                date.set(yearPicker.value, monthPicker.value - 1, dayPicker.value)
                listener.timerSelect(date.time)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    fun showTimer() {
        timeDialog?.show()
    }

    fun dismissTimer() {
        timeDialog?.dismiss()
    }

    fun initOptionPicker(
        context: Context,
        list: List<IPickerViewData>,
        listener: DataOptSelectListener
    ) {
        optionContext = context
        optionList = list
        optionListener = listener
    }

    /**
     * Lists the options; the tapped index goes to the listener together with tag, so one picker
     * can serve several fields.
     */
    fun showOpt(tag: Int) {
        val context = optionContext ?: return
        // The labels are in list order, so the tapped index points into optionList.
        val items = optionList.map { it.getPickerViewText() }.toTypedArray()
        AlertDialog.Builder(context)
            .setItems(items) { _, which -> optionListener?.optionSelect(which, tag) }
            .show()
    }

    interface DateTimerSelectListener {
        fun timerSelect(date: Date)
    }

    interface DataOptSelectListener {
        fun optionSelect(item: Int, tag: Int)
    }

    companion object {
        private const val START_YEAR = 1900

        fun get(): TimerSelectUtils = TimerSelectUtils()
    }
}
