package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

@Keep
data class DeptListBean(
    val DeptId: Int,
    val DeptName: String,
    val Sort: Int,
    //是否被选择
    var isSelect: Boolean = false,
    //二级列表
    val SDeptList: List<SDeptListBean>? = null
)
