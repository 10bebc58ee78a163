package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * Unread chat messages of the user and of the patient being looked at.
 */
@Keep
data class CHRedDataBean(
    var myselfCount: Int = 0,
    var currentCount: Int = 0
)
