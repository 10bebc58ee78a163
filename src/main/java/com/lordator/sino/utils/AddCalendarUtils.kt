/*
 * Adds or removes a calendar reminder for a VideoWebBean, keeping the created event id in
 * preferences under the bean's id so a later call can delete it.
 */
package com.lordator.sino.utils

import android.app.Activity
import com.lordator.sino.R
import com.lordator.sino.bean.video.VideoWebBean

/**
 * @描述:日历管理
 **/
object AddCalendarUtils {

    /**
     * @describe：保存日历标记id
     */
    private fun saveCalendarEventId(data: VideoWebBean, activity: Activity, calendarId: Long?) {
        if (calendarId != null) {
            PreferenceUtils.setLong(data.id ?: "", calendarId)
            ToastUtils.showToast(activity.getString(R.string.string_Successfully_added))
        }

    }

    /**
     * @describe：提醒保存 取消
     */
    fun addCalendar(data: VideoWebBean, activity: Activity) {
        // Nothing happens unless the schedule permissions are granted by this call.
        if (!PermissionUtils.requestAllPermission(
                activity, MyConstants.schedulePermission(), 0
            )
        ) return
        val calendarId = PreferenceUtils.getLong(data.id ?: "", -1)
        // Any stored event is deleted first, whatever the method, so "save" replaces a previous
        // reminder instead of duplicating it.
        if (calendarId.toString() != "-1") {
            // 删除之前存的数据
            CalendarReminderUtils.deleteCalendarEvent(activity, calendarId.toString())
        }
        if (data.method?.trim().toString() == "save") {
            val startTime = TimeUtils.strToLong(data.date)
            val endTime = TimeUtils.strToLong(data.date)
            // Start and end are the same parsed time; an unparseable date shows an error toast and
            // adds nothing.
            startTime ?: return ToastUtils.showToast(activity.getString(R.string.string_time_add_error))
            endTime ?: return ToastUtils.showToast(activity.getString(R.string.string_time_add_error))
            // The id is saved and the success toast shown only when the callback returns a
            // non-null event id.
            CalendarReminderUtils.addCalendarSingleEvent(
                activity, data.title, startTime, endTime, 15
            ) { eventId ->
                saveCalendarEventId(data, activity, eventId)
            }
        } else if (data.method?.trim().toString() == "cancel") {
            val oldCalendarId = PreferenceUtils.getLong(data.id ?: "", -1)
            if (oldCalendarId.toString() == "-1") return
            CalendarReminderUtils.deleteCalendarEvent(activity, oldCalendarId.toString())
        }
    }

}
