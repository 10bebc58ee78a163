package com.lordator.sino.bean.chat

// 聊天输入框相关的数据
data class InputMoreActionUnit(
    var iconResId: Int = 0,
    var titleId: Int = 0,
    var actionType: Int = -1
)
