package com.lordator.sino.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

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
    @SerializedName("Code") val code: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Icon") val icon: String? = null,
    val Content: String? = null,
    @SerializedName("Childrens") val childrens: List<ChildrenListBean>? = null,
    @SerializedName("Count") var count: Int = 0,
    var isGet: Boolean = false,
)
