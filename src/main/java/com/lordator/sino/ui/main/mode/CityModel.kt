/*
 * Pairs an optional background picture string with an optional list of City entries.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class CityModel(
    val backgroundPic: String? = null,
    val cities: List<City>? = null
)
