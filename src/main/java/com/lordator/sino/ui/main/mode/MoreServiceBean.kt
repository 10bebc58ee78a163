/*
 * Pairs a service type and label with an optional Page list.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class MoreServiceBean(
    val vipServiceType: Int,
    val serviceLabel: String,
    val serviceMenuList: MutableList<Page>? = null,
)
