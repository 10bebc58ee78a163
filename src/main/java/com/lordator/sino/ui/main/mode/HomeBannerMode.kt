/*
 * Wraps a pageList of Page items with a separate totalCount, not computed from the list.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class HomeBannerMode(
    val pageList: List<Page>,
    val totalCount: Int
)
