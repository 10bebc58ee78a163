/*
 * Writes a CalendarBean's reminders into the device calendar and reports back to the page. run
 * suspends and walks reminderTimeList in order. For each reminder it deletes any earlier event,
 * adds a new one when both dates parse, and gathers the new event ids. It then sends the gathered
 * list as JSON to the page's setReminderSuccessAppRender on the UI thread.
 */
package com.lordator.sino.ui.web.activity

import com.lordator.sino.R
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.cgm.model.CalendarSuccess
import com.lordator.sino.ui.cgm.viewModel.CalendarBean
import com.lordator.sino.ui.cgm.viewModel.ReminderTime
import com.lordator.sino.utils.CalendarReminderUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import kotlinx.coroutines.delay

object CalendarSyncTask {
    suspend fun run(bean: CalendarBean, activity: WebDetailActivity) {
        delay(1000)
        val successList = ArrayList<CalendarSuccess>()
        bean.reminderTimeList.forEach {
            // Deletion runs only for a real id; the literal text "null" is treated as no id, just
            // like null or empty.
            if (!it.id.isNullOrEmpty() && it.id != "null") {
                CalendarReminderUtils.deleteCalendarEvent(activity, it.id) {
                    onCalendarDeleted()
                }
            }
            val startTime = TimeUtils.strToLong(it.startDate)
            val endTime = TimeUtils.strToLong(it.endDate)
            // A reminder whose start or end date fails to parse is not added and only triggers an
            // error toast.
            if (startTime != null && endTime != null) {
                delay(1000)
                CalendarReminderUtils.addCalendarEvent(activity, it.title, it.eventEndDate, startTime, endTime, it.eventType) { id ->
                    collectCalendarSuccess(successList, it, id)
                }
            } else {
                ToastUtils.showToast(activity.getString(R.string.string_time_add_error))
            }
        }
        activity.runOnUiThread {
            sendReminderSuccess(successList, activity)
        }
    }

    private fun onCalendarDeleted() {
        // no-op
    }

    private fun collectCalendarSuccess(successList: MutableList<CalendarSuccess>, item: ReminderTime, calendarId: Long?) {
        // A null calendarId is stored as the string "null", because the string template turns null
        // into that text.
        successList.add(CalendarSuccess("$calendarId", Utils.getAndroidId(), item.uuid))
    }

    private fun sendReminderSuccess(successList: List<CalendarSuccess>, activity: WebDetailActivity) {
        val json = JsonManagerHelper.getHelper().beanListToStr(successList)
        activity.viewBind.webBase.evaluateJavascript("javascript:setReminderSuccessAppRender('$json')") { value ->
            onSendResult(value)
        }
    }

    private fun onSendResult(value: String) {
        // no-op
    }
}
