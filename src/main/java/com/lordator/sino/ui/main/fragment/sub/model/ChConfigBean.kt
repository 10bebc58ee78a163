package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class ChConfigBean(
    val DataZh : List<ChDataBean>,
    val DataEn : List<ChDataBean>
)
