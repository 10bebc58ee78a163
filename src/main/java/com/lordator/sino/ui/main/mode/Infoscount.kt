package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

//信息页面查询回参
@Keep
data class Infoscount(
    val memberCardCount: Int,
    val couponCount: Int,
    val familyCount: Int,
    val followCount: Int,
    val availableIntegralCount: Int,
    val giftCount: Int
)
