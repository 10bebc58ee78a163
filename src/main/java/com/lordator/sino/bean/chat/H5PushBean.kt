/*
 * Tracks one pushed item whose type defaults to image; tempId takes the creation time in
 * milliseconds, and loading starts as true.
 */
package com.lordator.sino.bean.chat

import androidx.annotation.Keep

@Keep
data class H5PushBean(
    var id:String? = null,
    val type:String?="image",
    var url:String? = null,
    val tempId: Long = System.currentTimeMillis(),
    val messageId:String?,
    var loading:Boolean = true,
    var fail:Boolean = false
)
