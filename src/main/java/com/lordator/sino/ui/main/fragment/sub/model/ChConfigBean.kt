/*
 * Gson maps the "DataZh" and "DataEn" JSON arrays into two separate lists of ChDataBean entries,
 * one per key.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ChConfigBean(
    @SerializedName("DataZh") val dataZh : List<ChDataBean>,
    @SerializedName("DataEn") val dataEn : List<ChDataBean>
)
