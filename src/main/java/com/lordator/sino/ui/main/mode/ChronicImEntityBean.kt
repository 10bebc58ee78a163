package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class ChronicImEntityBean constructor(
    val ImButtons: List<ChronicImBean>,
    val IMLinks: List<ChronicImBean>
)
