package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class JumpButtonUrlModel(
    var JumpLink: String,
    val Pid: String,
    val Id: String?,
    val JumpLinkType: Int,
    val PatientId: String,
    val InternetCode: String,
    val StartOfExecutionCycle: String,
    val EndOfExecutionCycle: String
)
