package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

/**
 * 所有医院行列表model
 */
@Keep
data class HosModel (
    val HosId: Int,
    val HosCode: String,
    val HisHosId: String,
    val HosShortName: String,
    val SlotTime: String,
    val SlotTimeEnd:String,
    var isSelect: Boolean,
    val Latitude: String,
    val Longitude: String,
    val Distance:String ?= null
)
