/*
 * Holds a charge and treatment-plan record read by Gson from PascalCase JSON keys; plan times stay
 * raw strings and IsStartPlanning arrives as a number.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep shields the class from shrinking so Gson can still bind it.
 */
@Keep
data class ChargeBean(
    @SerializedName("AttendingDoctorName") val attendingDoctorName: String,
    @SerializedName("Days") val days: Int,
    @SerializedName("IsCharge") val isCharge: Boolean,
    @SerializedName("IsStartPlanning") val isStartPlanning: Int,
    @SerializedName("PlanBeginTime") val planBeginTime: String,
    @SerializedName("PlanStopTime") val planStopTime: String
)
