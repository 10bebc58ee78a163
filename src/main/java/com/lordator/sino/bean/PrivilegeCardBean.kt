/*
 * Gson model of privilege card status: whether a card exists, whether it has expired, its expiry
 * as a string, its type and its rights.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

/**
 * Only privilegeCardType is var, so it can change after parsing.
 */
@Keep
data class PrivilegeCardBean(
    @SerializedName("HasCard") val hasCard: Boolean,
    @SerializedName("IsExpired") val isExpired: Boolean,
    @SerializedName("ExpiresAt") val expiresAt: String,
    @SerializedName("PrivilegeCardType") var privilegeCardType: String,
    @SerializedName("RightsList") val rightsList: List<RightsListBean>
)
