package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class SubChDefault(
    val Key: String,
    val Value: String,
    val list: List<BloodFatIndexBean>,
)
