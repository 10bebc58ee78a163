/*
 * Maps one JSON dictionary entry through Gson using PascalCase keys from SerializedName; isSelect
 * and children match by their Kotlin names, and isSelect alone is mutable.
 */
package com.lordator.sino.ui.settings.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming or dropping the fields that Gson fills by reflection.
 */
@Keep
data class TabData(
    @SerializedName("DictionaryCode") val dictionaryCode: String,
    @SerializedName("DictionaryName") val dictionaryName: String,
    @SerializedName("DictionaryParentCode") val dictionaryParentCode: String,
    @SerializedName("DictionaryType") val dictionaryType: String,
    @SerializedName("DictionaryValueDateTime") val dictionaryValueDateTime: String,
    @SerializedName("DictionaryValueDecimal") val dictionaryValueDecimal: Double,
    @SerializedName("DictionaryValueString") val dictionaryValueString: String,
    @SerializedName("Id") val id: Long,
    var isSelect: Boolean = false,
    val children: List<Any>? = null
)
