package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class SleepDataBean(
    val ReportDateTime: String,
    val Success: Boolean
)
