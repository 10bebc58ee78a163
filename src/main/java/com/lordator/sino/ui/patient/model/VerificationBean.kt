/*
 * Maps serialized Code and ShowPrompt keys to a code and prompt flag.
 */
package com.lordator.sino.ui.patient.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerificationBean(
    @SerializedName("Code") val code: String,
    @SerializedName("ShowPrompt") val showPrompt:Boolean
)
