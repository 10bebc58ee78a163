package com.lordator.sino.ui.cgm.viewModel

import androidx.annotation.Keep

@Keep
data class CalendarBean(
    val isDeleteDate: Boolean,
    var reminderTimeList: List<ReminderTime>,
    val type: Int,
    // A repeating reminder (web type 147 of WebNoToolbarDetailActivity): its id, event title and
    // text, the column it belongs to, the repeat unit (0 minutes, 2 hours, 3 days, 4 weeks), the
    // repeat step in minutes and how many rounds.
    val reminderId: String? = null,
    val title: String? = null,
    val text: String? = null,
    val columnName: String? = null,
    val columnId: String? = null,
    val period: Int = 0,
    val minute: Int = 0,
    val daysInterval: Int? = null
)
