/*
 * Holds one CGM record: time offset, glucose, raw currents, status and device time. Setting
 * deviceTime also fills appTime, time zone, DST offset and timestamp, and updateRecordUUID derives
 * an id from sensorId and timeOffset.
 */
package com.talmeria.xlib.entity

import com.talmeria.xlib.util.EncryptUtils
import com.talmeria.xlib.util.formatWithoutZone

import java.util.Date
import java.util.TimeZone

class CGMHistoryEntity : BaseEventEntity() {
    /**
     *   时间偏移
     */
    var timeOffset: Int = 0
    /**
     *   血糖值
     */
    var glucose: Int? = null
    /**
     *   电流值
     */
    var rawOne: Float? = null
    /**
     *   电流2
     */
    var rawTwo: Float? = null
    /**
     *   发射管电压
     */
    var rawVc: Float? = null

    /**
     *   血糖状态
     *   status == 0 表示数据正常
     *             != 表示数据异常或者未知，应该忽略
     *  注：app端根据 isGlucoseIsValid() 判断是否显示血糖
     */
    var status: Int = 0
    var quality: Int = 0
    /**
     *   平滑电流
     */
    var smooth: Float? = null
    /**
     *   电流是否有效
     */
    var rawIsValid: Int? = null
    /**
     *   发射器时间
     */
    var deviceTime: Date? = null
        get() = field
        set(value) {
            field = value
            // Reads the field just assigned, so a null time clears appTime and timestamp.
            appTime = deviceTime?.formatWithoutZone()
            // The zone is the device default when the setter runs, not one carried by the Date.
            appTimeZone = TimeZone.getDefault().id
            dstOffset = calDstOffset()
            timestamp = value?.time
        }
    var deviceStatus: Int? = 0
        get() = field ?: 0
    public var glucoseIsValid: Int = 0
    public fun isGlucoseIsValid(): Boolean {
        // Both flags must agree: glucoseIsValid 1 with status 0, otherwise false.
        if (glucoseIsValid == 1 && status == 0) return true
        return false
    }

    var autoIncrementColumn :Long? = 0L

    var cgmRecordId: String? = null

    var data: String? = null
    var sensorId: String? = null
    var smoothState: Int = 0
    var eventWarning: Int = 0
    var rawUploadState: Int = 0
    var briefUploadState: Int = 0
    var deviceSn: String? = null
    var other: String? = null
    var frontRecordId: String? = null


    override fun toString(): String {
        return "timeOffset=" + timeOffset
    }

    /**
     * MD5 of sensorId followed by timeOffset, e.g. "S1" and 12 hash "S112"; a null sensorId
     * appends "null".
     */
    fun updateRecordUUID():String{
        val sb = StringBuffer()
                .append(sensorId)
                .append(timeOffset)
        return EncryptUtils.md5(sb.toString())
    }

}
