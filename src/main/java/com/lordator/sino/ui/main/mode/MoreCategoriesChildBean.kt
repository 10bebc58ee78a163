/*
 * Holds one dictionary entry that Gson fills from PascalCase JSON keys, with every serialized
 * field optional and defaulting to null.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MoreCategoriesChildBean (
    @SerializedName("DictionaryType") val dictionaryType:String?=null,
    @SerializedName("DictionaryParentCode") val dictionaryParentCode:String?=null,
    @SerializedName("DictionaryCode") val dictionaryCode:String?=null,
    @SerializedName("DictionaryValue") var dictionaryValue:String?=null,
    @SerializedName("DictionaryValueEn") var dictionaryValueEn:String?=null,
    var isChick:Boolean=false
)
