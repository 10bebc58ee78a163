package com.lordator.sino.ui.cgm.viewModel

import androidx.annotation.Keep

@Keep
data class ReminderTime(
    val endDate: String = "",
    val eventEndDate: String = "",
    val eventType: Int = 0,
    val id: String? = null,
    val startDate: String = "",
    val title: String = "",
    val uuid: String? = null,
    // The time (yyyy-MM-dd HH:mm) of one event of a repeating reminder (CalendarBean.period).
    var time: String? = null
)
