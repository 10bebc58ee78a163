package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class ChVipInfo(
    val EndDate: String,
    val OrderRights: List<OrderRight>,
    val RemainingTimes: Int,
    val StartDate: String,
    val TermOfValidityEndTime: String? = null,
    val TermOfValidityStartTime: String? = null
)
