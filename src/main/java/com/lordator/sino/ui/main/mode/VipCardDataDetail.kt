package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class  VipCardDataDetail(
    val HealthProductCode:String,
    var PurchaseUrl: String? = null

)
