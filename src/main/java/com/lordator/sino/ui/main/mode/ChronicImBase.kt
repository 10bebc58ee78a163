package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A page of the chronic-care chat history, oldest last.
 */
@Keep
data class ChronicImBase(
    @SerializedName("Data") var data: List<ChronicImData?>? = null
)
