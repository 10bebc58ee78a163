package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * 常用长期医嘱项目的数据
 * @param Id 常用长期医嘱项目ID
 * @param Content 常用长期医嘱项目内容
 * @param Order 常用长期医嘱项目排序
 * @param CreatedAt 创建时间
 * @param Code 代码
 */
@Keep
data class ExecuteShortcutsBean(
    val Id: String,
    val Content: String,
    val Order: Int,
    val CreatedAt: String,
    val Code: String
)
