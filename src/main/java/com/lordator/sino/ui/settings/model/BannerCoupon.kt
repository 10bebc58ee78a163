/*
 * Carries one coupon's fields: money is the only Int, and every other field is a non-null String.
 */
package com.lordator.sino.ui.settings.model

import androidx.annotation.Keep

@Keep
data class BannerCoupon(
    val listId: String,
    val packageName: String,
    val packageInfo: String,
    val id: String,
    val money: Int,
    val expiredTime: String,
    val lanImg: String,
    val indexModalText: String
)
