/*
 * Longitude, latitude and an integer type, all defaulting to zero when not supplied.
 */
package com.lordator.sino.bean.desk

data class LocationBean(
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var type: Int = 0
)
