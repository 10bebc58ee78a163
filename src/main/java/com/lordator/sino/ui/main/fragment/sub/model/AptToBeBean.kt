package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

/**
 * Only DeptName and DeptNameEn are nullable, so other keys missing from the JSON break non-null
 * expectations; AptPeople and dataBean stay mutable after parsing.
 */
@Keep
data class AptToBeBean(
    val AppointmentStatus: String,
    val AptDateTime: String,
    val DocName: String,
    val DocNameEn: String,
    val DeptName: String?,
    val DeptNameEn: String?,
    val PhotoUrl: String,

    val HosName: String,
    val HosNameEn: String,
    val StartOfExecutionCycle: String,
    val EndOfExecutionCycle: String,
    val ChineseTips: String,
    val EnglishTips: String,
    val Quantity: Int,
    val DocRoleName: String,
    val DocRoleNameEn: String,

    var AptPeople: String,
    val Id: Long,
    val HosType: Int,
    val AptUsrn: String,
    val AppointmentSource: String,
    val AppointmentType: Int,
    val InternetCode: String,
    val Type: Int,
    var dataBean: ChSubDataBean
)
