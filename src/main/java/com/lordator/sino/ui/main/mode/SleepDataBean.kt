/*
 * Maps capitalized ReportDateTime and Success JSON keys onto camelCase properties through Gson's
 * @SerializedName.
 */
package com.lordator.sino.ui.main.mode

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class SleepDataBean(
    @SerializedName("ReportDateTime") val reportDateTime: String,
    @SerializedName("Success") val success: Boolean
)
