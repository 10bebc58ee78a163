/*
 * Holds a description, optional key, current time and old-style duration items.
 */
package com.lordator.sino.ui.patient.model

import androidx.annotation.Keep

@Keep
data class DocAgeLimitBean(
    val keyDesc: String,
    val keyStr: String?=null,
    val curTime: String,
    val durationList: List<DocAgeLimitBeanItemOld>
)
