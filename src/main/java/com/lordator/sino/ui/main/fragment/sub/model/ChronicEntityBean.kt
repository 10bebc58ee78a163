package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep
import com.lordator.sino.ui.main.viewModel.ChronicPushBean

/**
 * Only Data is optional; ResultStatus, UserMessageIndex and UserMessageType have no defaults, so
 * each construction must supply them.
 */
@Keep
data class ChronicEntityBean(
    val Data: ChronicPushBean? = null,
    val ResultStatus: Int,
    val UserMessageIndex: String,
    val UserMessageType: Int,

    )
