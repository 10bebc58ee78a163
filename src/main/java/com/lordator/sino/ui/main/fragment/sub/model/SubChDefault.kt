/*
 * Holds a Key/Value pair parsed by Gson; list has no SerializedName, so it reads the JSON key
 * "list".
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class SubChDefault(
    @SerializedName("Key") val key: String,
    @SerializedName("Value") val value: String,
    val list: List<BloodFatIndexBean>,
)
