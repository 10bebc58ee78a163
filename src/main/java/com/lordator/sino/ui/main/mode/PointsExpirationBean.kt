/*
 * Point totals, expiring amount and date, and a package list; every field is nullable.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class PointsExpirationBean(
    val patName:String?,
    val pid:String?,
    val totalAmount:String?,
    val expiringAmount:String?,
    val expiringDate:String?,
    val proList:List<PointsExpirationList>?
)
