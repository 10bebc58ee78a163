package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class SimpleOverviewBean(
    val CardNo: String,
    val CustomerProductSeq: String,
    val MemberCardCode: String,
    val MemberCardName: String,
    val MemberCardNameEn: String,
    val StartDate: String,
    val FinishDate: String,
    val TimeDifference: Long
)
