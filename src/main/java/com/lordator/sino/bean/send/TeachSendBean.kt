/*
 * Immutable value object of nine fields; only type and roomId cannot be null.
 */
package com.lordator.sino.bean.send

data class TeachSendBean(
    val docId: String?,
    val title: String?,
    val isCustomize: String?,
    val type: Int,
    val roomId: Int,
    val messageType: String?,
    val url: String?,
    val content: String?,
    val orderNo: String?
)
