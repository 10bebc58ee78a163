package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * Kept from shrinking and renaming; only isSelect and IsBindDoctor can change after construction.
 */
@Keep
data class AiPatientBean(
    val PId: String,
    val PatName: String,
    val Phone: String? = "",
    val Age: Int? = 0,
    val Birthday: String? = "",
    val Ties: Int? = 0,
    var isSelect: Boolean = false,
    val isAnonymous: Boolean = false,
    var IsBindDoctor: Boolean = false,
    val IsAttended: Boolean = false
)
