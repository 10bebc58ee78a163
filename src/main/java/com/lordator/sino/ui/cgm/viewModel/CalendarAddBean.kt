package com.lordator.sino.ui.cgm.viewModel

import androidx.annotation.Keep

/**
 * One round of a page's repeating reminder (web type 147) for CalendarReminderUtils.createCalendarEvent:
 * the reminder's id, its times, the event's title and text (with the column it belongs to) and how
 * many minutes ahead the calendar alerts.
 */
@Keep
data class CalendarAddBean(
    val reminderId: String,
    val reminderTimeList: List<ReminderTime>,
    val title: String?,
    val text: String?,
    val columnName: String?,
    val columnId: String,
    val minute: Int
)
