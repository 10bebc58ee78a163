/*
 * Holds one hospital entry: city, address, string coordinates, picture, work time, distance and
 * sort order.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * All properties are nullable with defaults, so any of them may be omitted.
 */
@Keep
data class DepartmentModel(
    val cityName: String? = null,
    val distance: Int? = 0,
    val hosAddress: String? = null,
    val hosCode: String? = null,
    val hosLatitude: String? = null,
    val hosLongitude: String? = null,
    val hosName: String? = null,
    val hosPic: String? = null,
    val hosWorkTime: String? = null,
    val id: Int? = 0,
    val sort: Int? = 0
)
