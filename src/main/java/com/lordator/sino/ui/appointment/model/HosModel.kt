package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 所有医院行列表model
 */
@Keep
data class HosModel (
    @SerializedName("HosId") val hosId: Int,
    @SerializedName("HosCode") val hosCode: String,
    @SerializedName("HisHosId") val hisHosId: String,
    @SerializedName("HosShortName") val hosShortName: String,
    @SerializedName("SlotTime") val slotTime: String,
    @SerializedName("SlotTimeEnd") val slotTimeEnd:String,
    var isSelect: Boolean,
    @SerializedName("Latitude") val latitude: String,
    @SerializedName("Longitude") val longitude: String,
    @SerializedName("Distance") val distance:String ?= null
)
