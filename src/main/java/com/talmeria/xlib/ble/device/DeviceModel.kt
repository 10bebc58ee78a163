package com.talmeria.xlib.ble.device

internal const val LINX_NAME = "LinX"
internal const val X_NAME = "AiDEX X"

internal const val NOTIFY_DATA_CHANGE = 11111
internal const val NOTIFY_ENGINEERING_DATA_CHANGE = 22222
internal const val NOTIFY_CALIBRATION_DATA_CHANGE = 33333

/**
 * Minimum milliseconds between a disconnect and the next connect attempt.
 */
internal const val DELAY_A_WHILE = 2000L

/**
 * One reading per minute gives 1440 per day.
 */
internal const val GLUCOSE_NUM_ONE_DAY = 1440
