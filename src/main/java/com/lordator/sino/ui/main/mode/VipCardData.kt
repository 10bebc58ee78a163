package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * UserMessageArgs alone may be absent; Data and ResultStatus must always be supplied.
 */
@Keep
data class VipCardData(
    val Data: VipCardDataDetail,
    val ResultStatus: Int,
    val UserMessageArgs: String? = null
)
