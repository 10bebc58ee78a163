package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * One size variant of an image; Type tells which of original, large or thumbnail.
 */
@Keep
data class ChronicImImage constructor(
    val Height: Int,
    val Size: Long,
    // 1：原图 2：大图 3：缩略图
    val Type: Int,
    val URL: String,
    val Width: Int
)
