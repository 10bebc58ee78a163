package com.lordator.sino.bean.main

import androidx.annotation.Keep

/**
 * A health-education article of the teach list.
 */
@Keep
data class TeachBean(
    var docId: String? = null,
    var type: Int = 0,            //2 视频
    var titleCh: String? = null,  //标题
    var ab: String? = null,       //摘要
    var img: String? = null       //配图
)
