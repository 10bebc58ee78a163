package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class TrySevenBean(
    val EndTime: String,
    val PopUpNotification: Boolean,
    val StartTime: String,
    val TimeRemaining: Int,
    val PopContent : String,
    val ProdustSubType : String,
    val Type : Int,
    val UnionKey : String
)
