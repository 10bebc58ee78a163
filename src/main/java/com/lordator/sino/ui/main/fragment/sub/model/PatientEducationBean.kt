package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class PatientEducationBean(
    val PageData: List<DataBean>,
    val DataTotal: Int,
    val PageIndex: Int,
    val PageSize: Int,
    val PageTotal: Int
)
