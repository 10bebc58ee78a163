package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class ChargeBean(
    val AttendingDoctorName: String,
    val Days: Int,
    val IsCharge: Boolean,
    val IsStartPlanning: Int,
    val PlanBeginTime: String,
    val PlanStopTime: String
)
