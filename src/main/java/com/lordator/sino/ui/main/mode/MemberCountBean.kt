/*
 * Gson maps one JSON record onto these fields, and each @SerializedName key must match the
 * payload's key exactly.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson can still leave a non-null field set to null if its key is absent from the JSON.
 */
@Keep
data class MemberCountBean(
    @SerializedName("Pid") val pid: String,
    @SerializedName("MemberExpRightsSeq") val memberExpRightsSeq: String,
    @SerializedName("RightsCode") val rightsCode: String,
    @SerializedName("Status") val status: String?,
    @SerializedName("VerifyCount") val verifyCount: Int,
    @SerializedName("CouponId") val couponId: String,
    @SerializedName("Id") val id: String?
)
