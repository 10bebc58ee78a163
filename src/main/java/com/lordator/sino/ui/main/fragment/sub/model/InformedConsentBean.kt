package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class InformedConsentBean(
    val Id: String,
    val SourceFile: String,
    val H5SignStatus: Int,
    val PaymentStatus: Boolean,
    val IsJoinGroup: Boolean,
)
