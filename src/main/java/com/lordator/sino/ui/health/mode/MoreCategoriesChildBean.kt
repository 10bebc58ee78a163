package com.lordator.sino.ui.health.mode

import androidx.annotation.Keep

/**
 * isChick marks the entry whose Chinese or English name matches the value passed in through the
 * intent.
 */
@Keep
data class MoreCategoriesChildBean(
    val DictionaryType: String? = null,
    val DictionaryParentCode: String? = null,
    val DictionaryCode: String? = null,
    var DictionaryValue: String? = null,
    var DictionaryValueEn: String? = null,
    var isChick: Boolean = false
)
