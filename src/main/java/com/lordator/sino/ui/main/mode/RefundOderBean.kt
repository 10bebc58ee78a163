/*
 * Groups a BizContent payload with code, msg, nonce_Str and timestamp strings, all required.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class RefundOderBean(
    val biz_Content: BizContent,
    val code: String,
    val msg: String,
    val nonce_Str: String,
    val timestamp: String
)
