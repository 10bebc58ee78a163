/*
 * Immutable holder for one doctor's record, with department, profile text, image paths, video and
 * revisit flags and service types, and no behaviour beyond data-class equality and copy.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class TodayWorkDoctor(
    val deptId: Int,
    val deptNameList: List<String>,  //	科室名称列表
    val deptNames: String,  //管辖科室
    val docDesc: String,  //	医生描述,个人简介
    val docId: Int,  //	医生id
    val docImg: String,       //医生头像
    val docName: String,  //	医生名称
    val isRevisitDoc: Boolean,  //是否为复诊医生
    val isVideoDoc: Boolean,    //是否为视频医生
    val listImage: String,  //	画像图片路径
    val serviceType: Int,  //	服务类型
    val serviceTypeList: List<Int>,
)
