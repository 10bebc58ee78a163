/*
 * Gson model of a location and its hospitals; LocationId and isSelect are matched by their own
 * property names.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class LocationsBeans(
    val LocationId: String,
    @SerializedName("LocationName") val locationName: String,
    var isSelect: Boolean,
    @SerializedName("Hospitals") val hospitals: MutableList<HospitalsBean>
)
