package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The time of the last CGM reading the server holds for a device; readings after it are uploaded.
 */
@Keep
data class CgmIndex(
    @SerializedName("DateTime") var dateTime: String? = null
)
