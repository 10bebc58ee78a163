/*
 * Pairs a user identifier string with an address value.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class DomainReplacementModel(
    val address: Address,
    val userId: String
)
