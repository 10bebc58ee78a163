package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The categories of the health-education page.
 */
@Keep
data class CategoriesBean(
    @SerializedName("Data") var data: MutableList<MoreCategoriesChildBean>? = null
)
