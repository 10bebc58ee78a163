package com.lordator.sino.ui.cgm.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * The incoming keys are the field names, the capitalised HuaweiId given in @SerializedName.
 */
@Keep
data class HiHealthBean(
    @SerializedName("HuaweiId") val huaweiId: HuaweiId,
    val status: Status
)
