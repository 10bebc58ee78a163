/*
 * Service option read by Gson from PascalCase keys into non-null fields, plus a mutable isSelect
 * flag with no key mapping.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because isSelect comes first with a default, code that builds this must name the later arguments
 * to skip it.
 */
@Keep
data class ServiceBean(
    var isSelect:Boolean = false,
    @SerializedName("ServNameCn") val servNameCn: String,
    @SerializedName("ServNameEn") val servNameEn: String,
    @SerializedName("ServId") val servId: Int,
    @SerializedName("ServCode") val servCode: String,
    @SerializedName("AptTypeNotice") val aptTypeNotice: String,
)
