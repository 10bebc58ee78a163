package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * Kept so property names survive shrinking; they must match the payload keys exactly, including
 * the capitalised ones. Category, read state and duration stay mutable.
 */
@Keep
data class NewTeachBean(
    var ContentCategory        : String,
    val EducationContentGroupSeq: String,
    val ContentDescription     : String? = null,
    val CoverImageUrl          : String?,
    val EducationTagDesc       : String,
    val ActualClick            : String,
    val ContentTitle           : String,
    val ContentLink            : String?,
    val ContentType            : String,
    var videoTime              : String,
    var IsRead: Boolean
)
