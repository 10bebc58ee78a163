package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

/**
 * Unread counts of the chronic-care messages.
 */
@Keep
data class ChUnreadBean(
    var count: Int = 0,
    var doctorFeedbackCount: Int = 0
)
