/*
 * Holds the diet, sport and medication state codes of a record, read from JSON as integers.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class RecordsBean(
    @SerializedName("DietState") val dietState: Int,
    @SerializedName("SportState") val sportState: Int,
    @SerializedName("MedicationState") val medicationState: Int
)
