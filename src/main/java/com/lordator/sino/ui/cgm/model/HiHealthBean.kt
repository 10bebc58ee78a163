package com.lordator.sino.ui.cgm.model

import androidx.annotation.Keep

/**
 * Field names, including the capitalised HuaweiId, must match the incoming keys exactly.
 */
@Keep
data class HiHealthBean(
    val HuaweiId: HuaweiId,
    val status: Status
)
