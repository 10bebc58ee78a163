/*
 * Keep-annotated wrapper around one nullable pay string, nested in OrderPayModel as biz_Content.
 */
package com.lordator.sino.bean.pay

import androidx.annotation.Keep

@Keep
data class PayStrBean(
    var paystr :String? =null
)
