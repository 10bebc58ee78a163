/*
 * A nullable session id plus a loading flag; both must be passed.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class ChatStateBean(
    val sessionId: String?,
    val loading: Boolean)
