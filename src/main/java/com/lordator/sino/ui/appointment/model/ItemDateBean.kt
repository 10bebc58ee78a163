package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

/**
 * 日期列表数据
 */
@Keep
data class ItemDateBean(
    var timeYearAndMoth: String? = null,//日期
    var day: String?=null,//哪天
    var isNumber : Boolean = false,
    var isSelect: Boolean = false, //是否被选中
    var isCanAdd: Boolean ?= false, //是否有号
    val isOtherMoth: Boolean = false, //是否是其他月
    val weekend:String ? =null, //周几
    val time:String ? =null,
    var aptType:Int = 0,
    val isExpire : Boolean = false //是否过期
)
