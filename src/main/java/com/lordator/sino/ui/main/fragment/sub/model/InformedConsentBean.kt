/*
 * Holds a consent record's signing, payment and group-joining state as Gson reads it from the JSON
 * keys named in each SerializedName.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class InformedConsentBean(
    @SerializedName("Id") val id: String,
    @SerializedName("SourceFile") val sourceFile: String,
    @SerializedName("H5SignStatus") val h5SignStatus: Int,
    @SerializedName("PaymentStatus") val paymentStatus: Boolean,
    @SerializedName("IsJoinGroup") val isJoinGroup: Boolean,
)
