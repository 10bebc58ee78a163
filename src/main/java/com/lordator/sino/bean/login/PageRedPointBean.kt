/*
 * Carries a single bill count, defaulting to zero if not supplied.
 */
package com.lordator.sino.bean.login

import androidx.annotation.Keep

@Keep
data class PageRedPointBean(
    val myBillCount: Int = 0
)
