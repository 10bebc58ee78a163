package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class ChDataBean(
    val Code : String,
    val ImgType : String,
    val ImgUrl: String,
    val NameZh: String,
    val NameEn: String,
    val Data: List<ChSubDataBean>
)
