package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A link or button of the chronic-care chat: its names, icon, where it goes (linkAddr, opened by
 * jumpType) and what a tap on a title link does (jumpCode).
 */
@Keep
data class ChronicImBean(
    @SerializedName("LinkCn") var linkCn: String? = null,
    @SerializedName("LinkEn") var linkEn: String? = null,
    @SerializedName("LinkIcon") var linkIcon: String? = null,
    @SerializedName("LinkAddr") var linkAddr: String = "",
    @SerializedName("JumpType") var jumpType: Int = 0,
    @SerializedName("JumpCode") var jumpCode: Int = 0,
    @SerializedName("IsShowNew") var isShowNew: Boolean = false
)
