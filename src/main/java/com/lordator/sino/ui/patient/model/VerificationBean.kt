package com.lordator.sino.ui.patient.model

import androidx.annotation.Keep

@Keep
data class VerificationBean(
    val Code: String,
    val ShowPrompt:Boolean
)
