/*
 * Holds one year-month label and its optional list of day items.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

@Keep
data class CalendarDateBean(
    var timeYearAndMoth: String,
    var itemDateBean: List<ItemDateBean>? = null
)
