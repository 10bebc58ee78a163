/*
 * Pairs a payment method's type code with its tip and message text; isNeedTips defaults to false.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

@Keep
data class PayMethodBean(
    val messageTips: String,
    val messageText: String,
    val isNeedTips: Boolean = false,
    val methodType: Int
)
