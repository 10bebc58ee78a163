package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * The categories of the health-education page.
 */
@Keep
data class CategoriesBean(
    var data: MutableList<MoreCategoriesChildBean>? = null
)
