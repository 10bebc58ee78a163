/*
 * Maps one dictionary entry from the JSON response, with Chinese and English names, plus a local
 * selection flag.
 */
package com.lordator.sino.ui.health.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isChick has no serialized name and defaults to false; the view model sets it on the entry
 * matching the passed-in name.
 */
@Keep
data class MoreCategoriesChildBean(
    @SerializedName("DictionaryType") val dictionaryType: String? = null,
    @SerializedName("DictionaryParentCode") val dictionaryParentCode: String? = null,
    @SerializedName("DictionaryCode") val dictionaryCode: String? = null,
    @SerializedName("DictionaryValue") var dictionaryValue: String? = null,
    @SerializedName("DictionaryValueEn") var dictionaryValueEn: String? = null,
    var isChick: Boolean = false
)
