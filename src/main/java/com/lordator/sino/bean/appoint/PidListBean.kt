package com.lordator.sino.bean.appoint

import androidx.annotation.Keep

/**
 * Keep stops R8 from renaming PatMrn, so JSON serialization still matches it.
 */
@Keep
data class PidListBean(
    val PatMrn: String
)
