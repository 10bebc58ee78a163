/*
 * An activity image string paired with the non-null Boolean rData.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class PullActCoupon(
    val activityImg: String,
    val rData: Boolean
)
