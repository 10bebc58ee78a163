package com.lordator.sino.ui.cgm.viewModel

import androidx.annotation.Keep

@Keep
data class ReminderTime(
    val endDate: String,
    val eventEndDate: String,
    val eventType: Int,
    val id: String? = null,
    val startDate: String,
    val title: String,
    val uuid: String? = null
)
