package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The chronic-care version notice: the version the server offers and when to remind of it.
 */
@Keep
data class ChUpDataBean(
    @SerializedName("Code") var code: Int = 0,
    @SerializedName("Data") var data: VersionBean? = null
)
