/*
 * Carries one picked picture or video for chat: its local path, the video flag and duration, and a
 * mutable status, job, ID and uploaded URL.
 */
package com.lordator.sino.bean.chat

import androidx.annotation.Keep
import kotlinx.coroutines.Job

@Keep
data class PictureResultBean(
    var resultPath: String = "",
    val isVideo: Boolean = false,
    val videoDuration: Long = 0,
    var status: Int = 0, //状态
    var job: Job? = null,
    var Id: String? = null,  //唯一标识
    var pushUrl: String? =null //上传上去的url
)
