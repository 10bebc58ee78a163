/*
 * Holds a single purchase URL; the property name itself serves as the JSON key.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class AiProductInfoBean(
    val PurchaseUrl: String
)
