/*
 * Immutable message record with body, integer type, read flag, creator, creation time and userId.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class RepotMsg(
    val createTime: String,
    val createUser: String,
    val id: Int,
    val isRead: Boolean,
    val msgBody: String,
    val msgType: Int,
    val userId: Int
)
