package com.lordator.sino.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 医嘱项目二级目录的数据
 * @param Id 二级目录ID
 * @param Code 二级目录Code
 * @param Name 二级目录名字
 * @param Content 二级目录内容
 * @param Icon 二级目录图标
 * @param ParentId 该二级目录对应的一级目录ID
 * @param isSelect 是否选中某个项目执行
 */
@Keep
data class ChildrenListBean(
    val Id: String,
    @SerializedName("Code") val code: String,
    @SerializedName("Name") val name: String,
    val Content: String?,
    val Icon: String,
    val ParentId: Int,
    var isSelect: Boolean
)
