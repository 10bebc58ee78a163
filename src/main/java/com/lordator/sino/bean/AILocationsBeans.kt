package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class AILocationsBeans(
    val Locations: List<LocationsBeans>
)
