/*
 * Pairs a mutable list of buttons with a read-only list of links, both read from JSON as
 * ChronicImBean items.
 */
package com.lordator.sino.ui.main.mode

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ChronicImEntityBean constructor(
    @SerializedName("ImButtons") val imButtons: MutableList<ChronicImBean>,
    @SerializedName("IMLinks") val IMLinks: List<ChronicImBean>
)
