package com.lordator.sino.ui.health.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

//百科分来你实体
@Keep
data class CategoriesBean(
    @SerializedName("Data") val data: MutableList<MoreCategoriesChildBean>? = null,
    @SerializedName("ResultStatus") val resultStatus: Int,
    @SerializedName("UserMessageIndex") val userMessageIndex: String,
    @SerializedName("UserMessageType") val userMessageType: Int
)
