/*
 * Converts milliseconds to whole seconds rounding half up, so 1500 gives 2 and 1499 gives 1.
 */
@file:JvmName("SensorEntityKt")

package com.talmeria.xlib.entity

import java.math.BigDecimal
import java.math.RoundingMode

fun Long.millisToIntSeconds(): Int {
    return BigDecimal(this).divide(BigDecimal(1000), RoundingMode.HALF_UP).toInt()
}
