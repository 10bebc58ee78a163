package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class MedicationBean(
    val Id: Long,
    val Type: Int,
    val MedicationName: String,
    val MedicationImg: String,
    val Content: String,
    val ContentEn: String,
    val Times: List<String>,
    var dataBean: ChSubDataBean
)
