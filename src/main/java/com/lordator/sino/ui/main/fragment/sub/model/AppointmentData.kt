package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class AppointmentData(
    val Data: AppointmentBean
)
