package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * Order and CreatedAt are strings, so sorting by them compares text rather than numbers or times.
 */
@Keep
data class AIassociationBean(
    val Id: String,
    val Code: String,
    val Content: String,
    val Order: String,
    val CreatedAt: String
)
