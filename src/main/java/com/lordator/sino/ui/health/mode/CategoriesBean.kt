package com.lordator.sino.ui.health.mode

import androidx.annotation.Keep

//百科分来你实体
@Keep
data class CategoriesBean(
    val Data: MutableList<MoreCategoriesChildBean>? = null,
    val ResultStatus: Int,
    val UserMessageIndex: String,
    val UserMessageType: Int
)
