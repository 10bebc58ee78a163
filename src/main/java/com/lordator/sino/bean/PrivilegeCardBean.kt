package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * ExpiresAt stays a String here; only PrivilegeCardType can be reassigned.
 */
@Keep
data class PrivilegeCardBean(
    val HasCard: Boolean,
    val IsExpired: Boolean,
    val ExpiresAt: String,
    var PrivilegeCardType: String,
    val RightsList: List<RightsListBean>
)
