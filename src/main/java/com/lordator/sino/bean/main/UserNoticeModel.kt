package com.lordator.sino.bean.main

import androidx.annotation.Keep

/**
 * The notice shown at start: noticeType 0 none, 1 a web notice, 2 an image (img).
 */
@Keep
data class UserNoticeModel(
    var noticeType: Int = 0,
    var img: String? = null
)
