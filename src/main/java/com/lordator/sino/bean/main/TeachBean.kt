package com.lordator.sino.bean.main

import androidx.annotation.Keep

/**
 * A health-education article of the teach list.
 */
@Keep
data class TeachBean(
    var id: Int = 0,
    var titleCh: String? = null,  //标题
    var ab: String? = null,       //摘要
    var img: String? = null       //配图
)
