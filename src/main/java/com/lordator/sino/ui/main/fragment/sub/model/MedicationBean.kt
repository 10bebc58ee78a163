/*
 * Holds one medication entry parsed from capitalised JSON keys, with its name, image, localised
 * content and list of times.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * The dataBean field has no SerializedName and is a var, so it can be attached after parsing.
 */
@Keep
data class MedicationBean(
    @SerializedName("Id") val id: Long,
    @SerializedName("Type") val type: Int,
    @SerializedName("MedicationName") val medicationName: String,
    @SerializedName("MedicationImg") val medicationImg: String,
    @SerializedName("Content") val content: String,
    @SerializedName("ContentEn") val contentEn: String,
    @SerializedName("Times") val times: List<String>,
    var dataBean: ChSubDataBean
)
