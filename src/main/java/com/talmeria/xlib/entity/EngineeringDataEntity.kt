/*
 * Adds sensor id, transmitter serial, frontRecordId and the data text to BaseEventEntity's shared
 * event fields.
 */
package com.talmeria.xlib.entity

/**
 * A raw (engineering) record as handed to the host app: the readable ids and times, with the
 * currents in the encrypted data.
 */
class EngineeringDataEntity : BaseEventEntity() {
    var sensorId: String? = null
    var deviceSn: String? = null
    var frontRecordId: String? = null
    var data: String? = null
}
