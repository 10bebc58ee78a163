/*
 * Gson bean holding the mutable list read from the JSON key Locations.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class AILocationsBeans(
    @SerializedName("Locations") val locations: MutableList<LocationsBeans>
)
