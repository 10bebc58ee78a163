package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

/**
 * 医院返回的数据model
 */
@Keep
data class HosListSubBean(
    val ID: Int ?= null,
    val HosName: String ?= null,
    val Longitude: String ?= null,
    val Latitude: String ?= null,
    val CityName: String ?= null,
    val IsHasSlot: Boolean = false,
    val Distance: String ?= null, //距离
    val Sort:  String ?= null,
    var isSelect: Boolean = false,
    val isAll: Boolean = false
)
