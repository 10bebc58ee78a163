package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class MoreCategoriesChildBean (
    val DictionaryType:String?=null,
    val DictionaryParentCode:String?=null,
    val DictionaryCode:String?=null,
    var DictionaryValue:String?=null,
    var DictionaryValueEn:String?=null,
    var isChick:Boolean=false
)
