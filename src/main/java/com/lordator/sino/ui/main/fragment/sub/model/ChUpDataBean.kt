package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

/**
 * The chronic-care version notice: the version the server offers and when to remind of it.
 */
@Keep
data class ChUpDataBean(
    var code: Int = 0,
    var data: VersionBean? = null
)
