/*
 * A latitude and longitude pair, each 0.0 until set.
 */
package com.lordator.sino.bean.base

/**
 * A position found by LocationUtils.
 */
class AMapLocation {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
