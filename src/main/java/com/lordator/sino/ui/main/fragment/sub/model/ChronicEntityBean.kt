/*
 * Wraps a pushed message read from JSON: result status, message index and type, plus a
 * ChronicPushBean payload that stays null when Data is missing.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.lordator.sino.ui.main.viewModel.ChronicPushBean

/**
 * Keep preserves this class through shrinking for Gson binding.
 */
@Keep
data class ChronicEntityBean(
    @SerializedName("Data") val data: ChronicPushBean? = null,
    @SerializedName("ResultStatus") val resultStatus: Int,
    @SerializedName("UserMessageIndex") val userMessageIndex: String,
    @SerializedName("UserMessageType") val userMessageType: Int,

    )
