package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 医院返回的数据model
 */
@Keep
data class HosListSubBean(
    val ID: Int ?= null,
    @SerializedName("HosName") val hosName: String ?= null,
    @SerializedName("Longitude") val longitude: String ?= null,
    @SerializedName("Latitude") val latitude: String ?= null,
    @SerializedName("CityName") val cityName: String ?= null,
    @SerializedName("IsHasSlot") val isHasSlot: Boolean = false,
    @SerializedName("Distance") val distance: String ?= null, //距离
    @SerializedName("Sort") val sort:  String ?= null,
    var isSelect: Boolean = false,
    val isAll: Boolean = false
)
