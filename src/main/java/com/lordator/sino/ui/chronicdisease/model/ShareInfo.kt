package com.lordator.sino.ui.chronicdisease.model

import androidx.annotation.Keep

@Keep
data class ShareInfo(
    val ShareImage: String,
    val ShareText: String,
    val ShareTitle: String,
    val ShareUrl: String
)
