package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * Nothing here keeps AvailableQty within zero and SumQty; callers must check.
 */
@Keep
data class RightsListBean(
    val RightsTypeCode: String,
    val RightsName: String,
    val RightsNameEn: String,
    val SumQty: Int,
    val AvailableQty: Int
)
