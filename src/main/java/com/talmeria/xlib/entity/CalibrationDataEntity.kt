/*
 * Adds sensor id, transmitter serial and the data text to BaseEventEntity's row, upload and time
 * fields.
 */
package com.talmeria.xlib.entity

/**
 * A stored calibration as handed to the host app: the readable ids and times, with the values in
 * the encrypted data.
 */
class CalibrationDataEntity : BaseEventEntity() {
    var sensorId: String? = null
    var deviceSn: String? = null
    var data: String? = null
}
