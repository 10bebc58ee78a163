/*
 * Holds a jump button's link target as Gson maps it from capitalized JSON keys, with the
 * execution-cycle start and end kept as plain strings.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only jumpLink is var, so it can be reassigned after the object is built.
 */
@Keep
data class JumpButtonUrlModel(
    @SerializedName("JumpLink") var jumpLink: String,
    @SerializedName("Pid") val pid: String,
    @SerializedName("Id") val id: String?,
    @SerializedName("JumpLinkType") val jumpLinkType: Int,
    @SerializedName("PatientId") val patientId: String,
    @SerializedName("InternetCode") val internetCode: String,
    @SerializedName("StartOfExecutionCycle") val startOfExecutionCycle: String,
    @SerializedName("EndOfExecutionCycle") val endOfExecutionCycle: String
)
