package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class ChHomeData(
    var Name: String,
    var Value: String ?=null,
    val CutPoint: String,
    val ChartCode : String,
    val Key : String,
    val Date : String ?=null,
    val OriginalValue : String ?=null,
    val TimeType : Int,
)
