package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * One chat history record. MsgBody is a JSON string that must be parsed separately into
 * ChronicImContent; Flow and MsgType are compared as raw strings, so their spelling, including
 * "recive", must be kept.
 */
@Keep
data class ChronicImData constructor(
    /**
     * 消息时间戳
     */
    val MsgTime: Long,
    /**
     * 消息Id
     */
    val MsgSeq: Int,
    /**
     * 文本消息(json字符串)-转换为对象进行数据获取
     */
    val MsgBody: String,
    /**
     * 会话Id
     */
    val GroupId: String,
    /**
     * 发送方TIM账号-手机号或者邮箱
     */
    val FromAccount: String,
    /**
     * 消息类型(ImageMessage:表示图片消息, TextMessage:表示纯文本, SoundMessage:表示语音消息, FileMessage:表示文件消息等)
     */
    val MsgType: String,
    /**
     * 聊天消息流向(发送消息:send, 接收消息:recive)
     */
    val Flow: String,
    /**
     * 发送方头像
     */
    val Avatar: String,
    /**
     * 发送方名称
     */
    val Nick: String
)
