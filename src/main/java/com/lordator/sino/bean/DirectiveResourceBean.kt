package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * @param Id 一级目录ID
 * @param Code 一级目录的Code
 * @param Name 一级目录的名字
 * @param Icon 一级目录的图标
 * @param Content 一级目录的内容
 * @param Childrens 属于该一级目录的二级目录
 * @param Count 今日医嘱未执行的数量
 * @param isGet 是否选中今日医嘱
 */
@Keep
data class DirectiveResourceBean(
    val Id: String? = null,
    val Code: String? = null,
    val Name: String? = null,
    val Icon: String? = null,
    val Content: String? = null,
    val Childrens: List<ChildrenListBean>? = null,
    var Count: Int = 0,
    var isGet: Boolean = false,
)
