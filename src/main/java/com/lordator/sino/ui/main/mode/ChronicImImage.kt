/*
 * Gives the byte size, pixel dimensions, address and kind of one image variant read from JSON.
 */
package com.lordator.sino.ui.main.mode

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Kept from shrinking for Gson. Type is a plain Int, so other values pass through unchecked.
 */
@Keep
data class ChronicImImage constructor(
    @SerializedName("Height") val height: Int,
    @SerializedName("Size") val size: Long,
    // 1：原图 2：大图 3：缩略图
    @SerializedName("Type") val type: Int,
    @SerializedName("URL") val URL: String,
    @SerializedName("Width") val width: Int
)
