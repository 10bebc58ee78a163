/*
 * Maps a department from JSON with capitalised keys to camel-case fields, adding a local selection
 * flag and an optional list of second-level departments.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeptListBean(
    @SerializedName("DeptId") val deptId: Int,
    @SerializedName("DeptName") val deptName: String,
    @SerializedName("Sort") val sort: Int,
    //是否被选择
    var isSelect: Boolean = false,
    //二级列表
    @SerializedName("SDeptList") val sDeptList: List<SDeptListBean>? = null
)
