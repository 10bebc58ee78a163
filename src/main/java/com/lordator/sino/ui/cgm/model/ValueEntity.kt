/*
 * Holds one device record: its time string, serial number, event type and event value.
 */
package com.lordator.sino.ui.cgm.model

import androidx.annotation.Keep

@Keep
data class ValueEntity constructor(
    val deviceTime: String? = null, // 设备记录时间字符串

    val deviceSn: String? = null, //设备SN

    val eventType: String? = null, // 记录类型

    val eventValue: String? = null, // 事件结果
)
