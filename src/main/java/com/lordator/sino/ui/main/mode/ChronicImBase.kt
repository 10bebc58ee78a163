package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * A page of the chronic-care chat history, oldest last.
 */
@Keep
data class ChronicImBase(
    var data: List<ChronicImData?>? = null
)
