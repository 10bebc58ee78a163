/*
 * Mutable holder for payment request and response fields, with a nested PayStrBean; every field is
 * nullable.
 */
package com.lordator.sino.bean.pay

import androidx.annotation.Keep

@Keep
data class OrderPayModel(
    var app_id: String? = null,
    var method: String? = null,
    var timestamp: String? = null,
    var nonce_Str: String? = null,
    var code: String? = null,
    var msg: String? = null,
    var sign_Type: String? = null,
    var sign: String? = null,
    var biz_Content: PayStrBean? = null,
    var appid: String? = null,
    var noncestr: String? = null,
    var package1: String? = "Sign=WXPay",
    var partnerid: String? = null,
    var prepayid: String? = null
)
