package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unread counts of the chronic-care messages.
 */
@Keep
data class ChUnreadBean(
    @SerializedName("Count") var count: Int = 0,
    @SerializedName("DoctorFeedbackCount") var doctorFeedbackCount: Int = 0
)
