/*
 * Holds one instant message's content as Gson reads it from JSON, with groups of fields for text,
 * image, thumbnail, video, link, file and voice data in a single flat class. Only text is a var,
 * so it can be changed after parsing while every other field stays fixed.
 */
package com.lordator.sino.ui.main.mode

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed when the code is shrunk, so Gson's
 * reflection still matches the SerializedName keys. A missing key can leave a non-null field null.
 */
@Keep
data class ChronicImContent(
    // 文本消息数据
    @SerializedName("Text") var text: String?,

    // 图片消息 - 原始图数据
    @SerializedName("ImageFormat") val imageFormat: Int,

    // 图片消息 - 多张图
    @SerializedName("ImageInfoArray") val imageInfoArray: List<ChronicImImage>,
    @SerializedName("ThumbDownloadFlag") val thumbDownloadFlag: Int,
    @SerializedName("ThumbFormat") val thumbFormat: String,
    @SerializedName("ThumbHeight") val thumbHeight: Int,
    @SerializedName("ThumbSize") val thumbSize: Int,
    @SerializedName("ThumbUUID") val thumbUUID: String,
    @SerializedName("ThumbUrl") val thumbUrl: String,
    @SerializedName("ThumbWidth") val thumbWidth: Int,
    @SerializedName("VideoDownloadFlag") val videoDownloadFlag: Int,
    @SerializedName("VideoFormat") val videoFormat: String,
    @SerializedName("VideoSecond") val videoSecond: String,
    @SerializedName("VideoSize") val videoSize: Int,
    @SerializedName("VideoUUID") val videoUUID: String,
    @SerializedName("VideoUrl") val videoUrl: String,

    // 链接消息数据
    @SerializedName("Url") val url: String,

    // 此消息类型为发送方的文件消息；为接收方的图片消息、语音消息（包括视频消息的第一帧图）属性
    @SerializedName("FileName") val fileName: String,
    @SerializedName("FileSize") val fileSize: Long,

    // 语音消息 - 语音数据
    @SerializedName("Second") val second: Int
)
