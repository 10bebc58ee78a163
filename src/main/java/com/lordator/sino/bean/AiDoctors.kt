package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * isSelect is mutable and takes part in equals, so toggling it changes equality and hash.
 */
@Keep
data class AiDoctors(
    val Icon: String,
    val DoctorId: String,
    val DoctorName: String,
    val DeptName: String,
    val IsBinded: Boolean,
    var isSelect: Boolean
)
