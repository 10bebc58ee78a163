package com.lordator.sino.ui.settings.model

import androidx.annotation.Keep

@Keep
data class TabData(
    val DictionaryCode: String,
    val DictionaryName: String,
    val DictionaryParentCode: String,
    val DictionaryType: String,
    val DictionaryValueDateTime: String,
    val DictionaryValueDecimal: Double,
    val DictionaryValueString: String,
    val Id: Long,
    var isSelect: Boolean = false,
    val children: List<Any>? = null
)
