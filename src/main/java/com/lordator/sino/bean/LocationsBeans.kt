package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * isSelect is the only mutable field; Hospitals itself is never null.
 */
@Keep
data class LocationsBeans(
    val LocationId: String,
    val LocationName: String,
    var isSelect: Boolean,
    val Hospitals: List<HospitalsBean>
)
