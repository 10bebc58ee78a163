/*
 * One durationList entry in DocAgeLimitBean: a symbol, quantity and cycle.
 */
package com.lordator.sino.ui.patient.model

import androidx.annotation.Keep

@Keep
data class DocAgeLimitBeanItemOld(
    val symbol: String,
    val quantity: Int,
    val cycle: Int
)
