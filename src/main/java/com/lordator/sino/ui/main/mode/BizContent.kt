/*
 * Immutable value of six non-null strings describing a refund, its trade numbers and result codes.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class BizContent(
    val gmt_refund_pay: String,
    val out_trade_no: String,
    val refund_fee: String,
    val sub_Code: String,
    val sub_Msg: String,
    val trade_no: String
)
