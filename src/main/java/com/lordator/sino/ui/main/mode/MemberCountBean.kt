package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * Kept so R8 keeps the field names that reflection-based JSON mapping matches.
 */
@Keep
data class MemberCountBean(
    val Pid: String,
    val MemberExpRightsSeq: String,
    val RightsCode: String,
    val Status: String?,
    val VerifyCount: Int,
    val CouponId: String,
    val Id: String?
)
