package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * A link or button of the chronic-care chat: its names, icon, where it goes (linkAddr, opened by
 * jumpType) and what a tap on a title link does (jumpCode).
 */
@Keep
data class ChronicImBean(
    var linkCn: String? = null,
    var linkEn: String? = null,
    var linkIcon: String? = null,
    var linkAddr: String = "",
    var jumpType: Int = 0,
    var jumpCode: Int = 0,
    var isShowNew: Boolean = false
)
