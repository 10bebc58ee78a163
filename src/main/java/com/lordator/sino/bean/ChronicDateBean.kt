/*
 * Holds a time range as two Dates, either of which may be null.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep
import java.util.Date

@Keep
data class ChronicDateBean(
    /** 开始时间 */
    val startTime: Date?,
    /** 结束时间 */
    val endTime: Date?
)
