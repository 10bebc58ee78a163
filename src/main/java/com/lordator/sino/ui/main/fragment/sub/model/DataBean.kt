package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class DataBean(
    val ArticlesId: String,
    val CollectVolume: Int,
    val ContentLink: String,
    val CreatedTime: String,
    val Describe: String?,
    val DescribeEn: String?,
    val EducationId: String,
    val ForwardVolume: Int,
    val Img: String,
    val PlanExecuteDate: String,
    val PlanExecuteDateEnd: String,
    var ReadingStatus:Int,
    val ReadingVolume: Int,
    val Sort: Int,
    val Status: Boolean,
    val TagCodes: String,
    val TagNames: String,
    val TagNamesEn: String,
    val TaskDetailEducationId: Long,
    val TaskType: Int,
    val Title: String?,
    val TitleEn: String?,
    val Type: String,
    var isShowFree: Boolean = false,
    var videoTime:String
)
