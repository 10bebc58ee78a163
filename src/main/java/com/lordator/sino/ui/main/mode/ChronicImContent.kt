package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class ChronicImContent(
    // 文本消息数据
    var Text: String?,

    // 图片消息 - 原始图数据
    val ImageFormat: Int,

    // 图片消息 - 多张图
    val ImageInfoArray: List<ChronicImImage>,
    val ThumbDownloadFlag: Int,
    val ThumbFormat: String,
    val ThumbHeight: Int,
    val ThumbSize: Int,
    val ThumbUUID: String,
    val ThumbUrl: String,
    val ThumbWidth: Int,
    val VideoDownloadFlag: Int,
    val VideoFormat: String,
    val VideoSecond: String,
    val VideoSize: Int,
    val VideoUUID: String,
    val VideoUrl: String,

    // 链接消息数据
    val Url: String,

    // 此消息类型为发送方的文件消息；为接收方的图片消息、语音消息（包括视频消息的第一帧图）属性
    val FileName: String,
    val FileSize: Long,

    // 语音消息 - 语音数据
    val Second: Int
)
