/*
 * Carries a VIP record read from JSON by Gson; SerializedName binds each PascalCase key to its
 * property, and all dates stay unparsed strings.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from stripping this class.
 */
@Keep
data class ChVipInfo(
    @SerializedName("EndDate") val endDate: String,
    @SerializedName("OrderRights") val orderRights: List<OrderRight>,
    @SerializedName("RemainingTimes") val remainingTimes: Int,
    @SerializedName("StartDate") val startDate: String,
    @SerializedName("TermOfValidityEndTime") val termOfValidityEndTime: String? = null,
    @SerializedName("TermOfValidityStartTime") val termOfValidityStartTime: String? = null
)
