/*
 * Groups optional session, patient, conversation and message-board identifiers; each defaults to
 * null.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class AiUpDateBean(
    val sessionId: String? = null,
    val patientId: String? = null,
    val conversationId: String? = null,
    val messageBoardId: String? = null
)
