package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * The time of the last CGM reading the server holds for a device; readings after it are uploaded.
 */
@Keep
data class CgmIndex(
    var dateTime: String? = null
)
