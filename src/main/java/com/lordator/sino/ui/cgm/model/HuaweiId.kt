/*
 * Holds an access token with its expiry in seconds, the granted and extension scopes, and account
 * fields, all non-null.
 */
package com.lordator.sino.ui.cgm.model

import androidx.annotation.Keep

@Keep
data class HuaweiId(
    val accessToken: String,
    val accountFlag: Int,
    val carrierId: Int,
    val expirationTimeSecs: Int,
    val extensionScopes: List<Any>,
    val gender: Int,
    val grantedScopes: List<mScopeUri>,
    val homeZone: Int,
    val status: Int
)
