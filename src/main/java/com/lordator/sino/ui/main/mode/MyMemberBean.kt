/*
 * Wraps a response code, message and required MemberBecomeBean payload.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class MyMemberBean(
    val Code: Int=0,
    val Msg: String="",
    val Data: MemberBecomeBean
)
