/*
 * Gson reads one entry's PascalCase JSON keys, such as "Code" and "ImgUrl", into camel-case
 * properties, including both name fields and a nested "Data" list of ChSubDataBean.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson fills by reflection.
 */
@Keep
data class ChDataBean(
    @SerializedName("Code") val code : String,
    @SerializedName("ImgType") val imgType : String,
    @SerializedName("ImgUrl") val imgUrl: String,
    @SerializedName("NameZh") val nameZh: String,
    @SerializedName("NameEn") val nameEn: String,
    @SerializedName("Data") val data: List<ChSubDataBean>
)
