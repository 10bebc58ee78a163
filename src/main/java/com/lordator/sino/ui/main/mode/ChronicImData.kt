/*
 * Describes one chat history record as Gson reads it from JSON: the sender, conversation, time,
 * sequence, kind and direction of a message. Its body arrives as raw JSON text and needs a second
 * parse.
 */
package com.lordator.sino.ui.main.mode

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Kept from shrinking so Gson can fill it. Nothing checks msgType or flow against the values
 * listed for them.
 */
@Keep
data class ChronicImData constructor(
    /**
     * 消息时间戳
     */
    @SerializedName("MsgTime") val msgTime: Long,
    /**
     * 消息Id
     */
    @SerializedName("MsgSeq") val msgSeq: Int,
    /**
     * 文本消息(json字符串)-转换为对象进行数据获取
     */
    @SerializedName("MsgBody") val msgBody: String,
    /**
     * 会话Id
     */
    @SerializedName("GroupId") val groupId: String,
    /**
     * 发送方TIM账号-手机号或者邮箱
     */
    @SerializedName("FromAccount") val fromAccount: String,
    /**
     * 消息类型(ImageMessage:表示图片消息, TextMessage:表示纯文本, SoundMessage:表示语音消息, FileMessage:表示文件消息等)
     */
    @SerializedName("MsgType") val msgType: String,
    /**
     * 聊天消息流向(发送消息:send, 接收消息:recive)
     */
    @SerializedName("Flow") val flow: String,
    /**
     * 发送方头像
     */
    @SerializedName("Avatar") val avatar: String,
    /**
     * 发送方名称
     */
    @SerializedName("Nick") val nick: String
)
