package com.lordator.sino.ui.main.mode

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ChronicImEntityBean constructor(
    @SerializedName("ImButtons") val imButtons: List<ChronicImBean>,
    @SerializedName("IMLinks") val iMLinks: List<ChronicImBean>
)
