package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * Only PageData may be omitted and then stays null. The other four fields are required.
 */
@Keep
data class NewTeachBaseBean(
    val PageData: MutableList<NewTeachBean>?=null,
    val UnReadQty: Int,
    val ResultStatus: Int,
    val UserMessageIndex: String,
    val UserMessageType: Int
)
