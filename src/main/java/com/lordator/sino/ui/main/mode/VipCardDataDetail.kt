/*
 * Holds a health product code read from JSON and an optional, mutable purchase URL.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class  VipCardDataDetail(
    @SerializedName("HealthProductCode") val healthProductCode:String,
    var PurchaseUrl: String? = null

)
