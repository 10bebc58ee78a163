/*
 * Writes a CalendarBean's reminders into the calendar through CalendarReminderUtils and reports
 * the results to the web page. For each reminder, sync deletes the event named by its id when one
 * is present, then adds a new event if both dates parse, and the add callback appends a
 * CalendarSuccess to a list. After the loop, the list is turned into JSON and passed to the page's
 * setReminderSuccessAppRender on the UI thread.
 */
package com.lordator.sino.ui.web.activity

import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.cgm.model.CalendarSuccess
import com.lordator.sino.ui.cgm.viewModel.CalendarBean
import com.lordator.sino.ui.cgm.viewModel.ReminderTime
import com.lordator.sino.R
import com.lordator.sino.utils.CalendarReminderUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import kotlinx.coroutines.delay

/**
 * Calendar reminder sync for WebBackDetailActivity.
 */
internal object CalendarSyncJob {
    // 将提醒事项同步到系统日历
    // 每个事件: 先删旧, 再加新
    // 全部处理后在 UI 线程回调 Web
    suspend fun sync(
        bean: CalendarBean,
        activity: WebBackDetailActivity
    ) {
        delay(1000)

        val success: ArrayList<CalendarSuccess> = ArrayList()
        for (reminderTime in bean.reminderTimeList) {
            val calendarId = reminderTime.id
            // 只删除已存在的 (id 非空且非 "null" 字符串), 避免 "null" 时做无用删除
            if (!calendarId.isNullOrEmpty() && calendarId != "null") {
                CalendarReminderUtils.deleteCalendarEvent(activity, calendarId) {
                    // 删除完成, 无需额外处理
                }
            }

            val startDate = TimeUtils.strToLong(reminderTime.startDate)
            val endDate = TimeUtils.strToLong(reminderTime.endDate)
            // A reminder whose start or end date fails to parse gets a toast and no success entry,
            // and the loop moves on to the next reminder.
            if (startDate != null && endDate != null) {
                delay(1000)
                CalendarReminderUtils.addCalendarEvent(
                    activity,
                    reminderTime.title,
                    reminderTime.eventEndDate,
                    startDate,
                    endDate,
                    reminderTime.eventType
                ) { id ->
                    recordCalendarSuccess(success, reminderTime, id)
                }
            } else {
                ToastUtils.showToast(activity.getString(R.string.string_time_add_error))
            }
        }

        activity.runOnUiThread {
            renderReminderResults(success, activity)
        }
    }

    private fun recordCalendarSuccess(
        success: MutableList<CalendarSuccess>,
        reminderTime: ReminderTime,
        id: Long?
    ) {
        // A null id becomes the string "null" through toString. The value of Utils.getAndroidId()
        // and the reminder's uuid are stored with it.
        success.add(CalendarSuccess(id.toString(), Utils.getAndroidId(), reminderTime.uuid))
    }

    private fun renderReminderResults(
        success: List<CalendarSuccess>,
        activity: WebBackDetailActivity
    ) {
        val json = JsonManagerHelper.getHelper().beanListToStr(success).orEmpty()
        // 转义后放入 JS 单引号字符串, 保证 H5 收到原样的 JSON
        val escaped = json.replace("\\", "\\\\").replace("'", "\\'")
        activity.viewBind.webBase.evaluateJavascript("javascript:setReminderSuccessAppRender('$escaped')") { value ->
            onScriptResult(value)
        }
    }

    private fun onScriptResult(value: String?) {
    }
}
