/*
 * Maps one doctor record from PascalCase JSON keys through Gson; DocDepts and DocTags may be
 * absent and then stay null, while IsAIDoc falls back to false.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewDocBean(
    @SerializedName("Id") val id: Int,
    @SerializedName("Sort") val sort: Int,
    @SerializedName("Initial") val initial: String,
    @SerializedName("ListImage") val listImage: String,
    @SerializedName("DocName") val docName: String,

    @SerializedName("DocDepts") val docDepts: List<String>? = null,
    @SerializedName("DocTags") val docTags: List<String>? = null,
    @SerializedName("IsAIDoc") val isAIDoc: Boolean = false
)
