package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class AppointmentBean(
    val AppointmentDetailsUrl: String
)
