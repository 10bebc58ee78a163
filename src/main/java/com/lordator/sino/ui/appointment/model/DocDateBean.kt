/*
 * Holds one schedule date parsed from JSON: its weekday, whether slots exist or can be added, an
 * appointment type and an optional list of HosModel entries.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DocDateBean(
        @SerializedName("Date") val date: String,
        @SerializedName("WeekDay") val weekDay: String,
        @SerializedName("IsHasSlot") val isHasSlot: Boolean=false,
        @SerializedName("IsCanAdd") val isCanAdd: Boolean=false,
        @SerializedName("AptType") val aptType: Int,
        @SerializedName("HosModel") val hosModel: List<HosModel>?=null,
)
