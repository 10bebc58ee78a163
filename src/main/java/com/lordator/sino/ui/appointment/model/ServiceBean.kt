package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

/**
 * isSelect is mutable for the picker UI; the other fields stay fixed once parsed.
 */
@Keep
data class ServiceBean(
    var isSelect:Boolean = false,
    val ServNameCn: String,
    val ServNameEn: String,
    val ServId: Int,
    val ServCode: String,
    val AptTypeNotice: String,
)
