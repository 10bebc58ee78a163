package com.lordator.sino.ui.cgm.viewModel

import androidx.annotation.Keep

@Keep
data class CalendarBean(
    val isDeleteDate: Boolean,
    val reminderTimeList: List<ReminderTime>,
    val type: Int
)
