/*
 * Models one sensor record: device identity, keys, firmware versions, model, lifetime and upload
 * state. Setting sensorStartTime derives sensorId from deviceSn, so deviceSn has to be set first.
 * Setting deviceModel fills sensorLifeTime from a fixed table. deviceModelName builds a display
 * name from modelName, deviceModel and sensorLifeTime together.
 */
package com.talmeria.xlib.entity

import com.talmeria.xlib.util.EncryptUtils
import java.util.Date

/**
 * 雷达星传感器
 *
 *@property  idx 数据库id
 *@property sensorId 传感器id，以设备id（deviceSn）和开始时间（sensorStartTime）生成的md5，测量开始后生成，可作为相对可靠的识别
 *
 */
class SensorEntity {
    /**
     *设备id，可靠性取决于设备方案
     */
    var deviceSn: String? = null

    /**
     *设备关联的id，与userId对应
     */
    var userId: String? = null

    var sensorRtosKey: String? = null

    var sensorPairingKey: String? = null
    var deviceName: String? = null
    var deviceMac: String? = null

    /**
     *固件版本，一般为两位数字，高位为硬件版本，低位为软件版本
     */
    var version: String? = null

    /**
     *平滑算法版本
     */
    var smoothVersion: String? = null

    /**
     *时区换算的索引数
     */
    var timezone: String? = null
    var briefIndex = 0
    var isUnpaired = false
    var idx: Long? = null
    var sensorId: String? = null

    /**
     *传感器初次测量开始时间
     */
    var sensorStartTime: Date? = null
        set(value) {
            field = value
            // A null start time leaves the previous sensorId unchanged, and a null deviceSn is
            // joined as the text null.
            if (value != null) {
                // Example: 1,700,000,000,499 ms rounds to index 1700000000, so the hash input is
                // deviceSn followed by those digits.
                val startIndex = startTimeToIndex(value)
                sensorId = EncryptUtils.md5(deviceSn + startIndex)
            }
        }
    var deviceModel = 0
        set(value) {
            field = value
            // Models 0 and 3 give 15, 1 and 4 give 10, and 2 and 5 give 8. Any other value,
            // including one with bit 7 set, gives 0 until sensorLifeTime is assigned directly.
            sensorLifeTime = when (value) {
                0 -> 15
                1 -> 10
                2 -> 8
                3 -> 15
                4 -> 10
                5 -> 8
                else -> 0
            }
        }
    /**
     * 传感器正常总时长
     */
    var sensorLifeTime = 0

    var rawIndex = 0
    var deviceKey: ByteArray? = null

    var calIndex = 0
    val deviceModelName: String
        get() {
            // An explicit modelName wins, then an exact table match on deviceModel, then the bit 7
            // rule below.
            val name = modelName
            if (!name.isNullOrEmpty()) {
                return name
            }
            var typeName = getDeviceTypeByModel(deviceModel)
            if (typeName.isNotEmpty()) {
                return typeName
            }
            typeName = ""

            // deviceModel的bit7为标记位，置位时按传感器时长区分型号
            if ((deviceModel shr 7 and 1) == 1) {
                // A flagged value such as 0x83 gets lifetime 0 from the setter, so it is named
                // only after sensorLifeTime is set to 15 or 10. Otherwise the result is empty.
                if (sensorLifeTime == 15) {
                    typeName = "1034_GX-02E_15"
                } else if (sensorLifeTime == 10) {
                    typeName = "1034_GX-01E_10"
                }
                return typeName
            } else {
                // Reached only when bit 7 is clear and deviceModel is outside 0..5. For example,
                // 259 masks to 3 and, with the setter's lifetime of 0, yields 1034_GX01_0.
                typeName = getDeviceTypeByModel(deviceModel and 0x7f)
                if (typeName.isNotEmpty()) {
                    typeName += "_$sensorLifeTime"
                    return typeName
                }
            }
            return typeName
        }


    /**
     *  上传状态,CGMState.NOT_UPLOADED：未上传（需要上传）;CGMState.UPLOADED：已上传;CGMState.NOT_NEED_UPLOAD：不支持上传
     */
    var uploadState: Int = 0

    var other: String? = null

    /**
     * 设置model的时候需要验证id是否变化
     */
    var needReplaceInfo: Pair<Boolean, Int>? = null

    /**
     * 列表显示的moudle如果为空，将通过deviceModel获得
     */
    var modelName: String? =null

    /**
     * Returns an empty string for any model outside 0..5, which deviceModelName treats as no
     * match.
     */
    private fun getDeviceTypeByModel(model:Int):String {
        var typeName = ""
        when (model) {
            0 -> {
                typeName = "1034_GX01S"
            }
            1 -> {
                typeName = "1034_GX02S"
            }
            2 -> {
                typeName = "1034_GX03S"
            }
            3 -> {
                typeName = "1034_GX01"
            }
            4 -> {
                typeName = "1034_GX02"
            }
            5 -> {
                typeName = "1034_GX03"
            }
        }
        return typeName
    }

    constructor()

    constructor(sn: String) {
        deviceSn = sn
    }

    fun startTimeToIndex(startTime: Date?): Int {
        if (startTime == null) return 0
        return startTime.time.millisToIntSeconds()
    }

    fun setDeviceModel(
        typeWithFlag: Int,
        life: Int,
        deviceModelName: String
    ) {
        // deviceModel is assigned first because its setter overwrites sensorLifeTime, so assigning
        // life afterwards keeps the caller's value.
        deviceModel = typeWithFlag
        sensorLifeTime = life
        modelName = deviceModelName
    }

    override fun toString(): String {
        return "SensorEntity(briefIndex=${briefIndex}, isUnpaired=${isUnpaired}, idx=$idx, deviceMac=${deviceMac}, version=$version, deviceSn=$deviceSn, smoothVersion=$smoothVersion, sensorId=${sensorId}, timezone=${timezone}, sensorStartTime=$sensorStartTime, deviceModel=$deviceModel, sensorLifeTime=$sensorLifeTime, rawIndex=$rawIndex, calIndex=$calIndex, deviceKey=${deviceKey?.contentToString()}, deviceName=${deviceName}, userId=${userId}, other=$other, needReplaceInfo=$needReplaceInfo, uploadState=$uploadState, modelName=$modelName, sensorPairingKey=$sensorPairingKey, sensorRtosKey=$sensorRtosKey)"
    }

}
