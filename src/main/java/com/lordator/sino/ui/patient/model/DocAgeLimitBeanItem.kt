package com.lordator.sino.ui.patient.model

import androidx.annotation.Keep

/**
 * Field names are capitalized to match the serialized keys; DeptId and DeptName may be null.
 */
@Keep
data class DocAgeLimitBeanItem(
    val Symbol: String,
    val Quantity: Int,
    val Cycle: Int,
    val DeptId:Int?=null,
    val DeptName: String?,
    val CurTime: String
)
