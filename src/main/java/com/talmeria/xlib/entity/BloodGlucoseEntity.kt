/*
 * Holds one fingerstick blood glucose reading in mg/dl with its test tag, device and sensor.
 */
package com.talmeria.xlib.entity

import java.util.UUID

class BloodGlucoseEntity : BaseEventEntity() {
    /**
     * Each instance starts with a random 32-character hex UUID without dashes.
     */
    var bloodGlucoseId: String? = UUID.randomUUID().toString().replace("-", "")

    /**
     * 指血测量值 mg/dl
     */
    var bloodGlucoseMg: Int = 0

    /**
     * 测试标签--  1开始测量 2 餐前 3餐后 4加餐 5结束测量
     */
    var testTag: Int? = null
    var deviceSn: String? = null
    var sensorId: String? = null

    var data: String? = null

    var other: String? = null
}
