package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * 慢病模块是否有新版本（isupgrade接口，无外层包装）
 */
@Keep
data class ChUpDataBean(
    @SerializedName("IsUpgrade") val isUpgrade: Boolean = false
)
