/*
 * Response envelope whose SerializedName annotations map each property to a capitalised JSON key;
 * only userMessageArgs is declared nullable.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VipCardData(
    @SerializedName("Data") val data: VipCardDataDetail,
    @SerializedName("ResultStatus") val resultStatus: Int,
    @SerializedName("UserMessageArgs") val userMessageArgs: String? = null
)
