package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * The AI page's request to open a video in WeChat: the mini program (jumpAppId) and its page (path).
 */
@Keep
data class JumpWxVideoBean(
    var path: String? = null,
    var jumpAppId: String? = null
)
