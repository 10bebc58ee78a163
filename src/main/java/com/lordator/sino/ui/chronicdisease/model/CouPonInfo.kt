package com.lordator.sino.ui.chronicdisease.model

import androidx.annotation.Keep

/**
 * Id and QRstate can be changed in place; Message defaults to an empty string when absent.
 */
@Keep
data class CouPonInfo(
    val ExpirationDays: Int,
    val HeadImg: String,
    var Id: Long,
    val Mobile: String,
    val NameCn: String,
    val NameEn: String?,
    val QRcode: String,
    var QRstate: Int,
    val ShareInfo: ShareInfo,
    var Message: String = "",
)
