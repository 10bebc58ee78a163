/*
 * Carries a routing type and value with an optional coupon list.
 */
package com.lordator.sino.ui.settings.model

import androidx.annotation.Keep

@Keep
data class OnlineCoupon(
    val routerType: Int,
    val routerValue: String,
    val couponList: List<BannerCoupon>? = null
)
