/*
 * Holds one record that Gson reads from JSON, with each capitalised JSON key mapped onto a
 * camelCase property by @SerializedName; the start and end times stay unparsed strings.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class TrySevenBean(
    @SerializedName("EndTime") val endTime: String,
    @SerializedName("PopUpNotification") val popUpNotification: Boolean,
    @SerializedName("StartTime") val startTime: String,
    @SerializedName("TimeRemaining") val timeRemaining: Int,
    @SerializedName("PopContent") val popContent : String,
    @SerializedName("ProdustSubType") val produstSubType : String,
    @SerializedName("Type") val type : Int,
    @SerializedName("UnionKey") val unionKey : String
)
