/*
 * Carries one case entry: its type, texts, image, remark fields, status, button fields, channel,
 * creation time and sort value.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * Only caseMainContent, caseStatus, buttonDesc, isExceed and isFirst are var and can change after
 * construction; isExceed and isFirst default to false and 0, so callers may omit them.
 */
@Keep
data class HomeToDoBean(
    val caseType: Int,
    var caseMainContent: String?,
    val caseSubContent: String,
    val caseMainDesc:String,
    val caseSubDesc:String,
    val caseImg: String?,
    val caseRemarkContent: String?,
    val caseRemarkDesc:String,
    val caseRemarkUrl:String,
    var caseStatus: Int,
    val buttonUrl: String,
    var buttonDesc:String,
    val channel: Int,
    val createTime: String?,
    val sort: Int,
    var isExceed: Boolean = false,
    var isFirst: Int = 0,
)
