package com.talmeria.xlib.entity

/**
 * A calibration request: the finger-stick glucose in mg/dL and the time offset of the reading it
 * belongs to.
 */
data class CalibrationInfo(val value: Int, val timeOffset: Int)
