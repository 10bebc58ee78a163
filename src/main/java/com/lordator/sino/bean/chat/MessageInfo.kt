/*
 * Holds one chat message as a mutable data class: sender, state, media details and the SDK message
 * it came from, with capitalized keys for Gson. Messages sort by msgTime alone. customInt and
 * timMessage read and write through the single stored V2TIMMessage. The companion object holds the
 * integer codes that status and msgType take.
 */
package com.lordator.sino.bean.chat

import com.google.gson.annotations.SerializedName

import com.lordator.sino.bean.send.TeachSendBean
import com.tencent.imsdk.v2.V2TIMMessage
import java.util.UUID

/**
 * Each new instance gets a fresh random UUID as its id unless one is passed in.
 */
data class MessageInfo(
    var id: String = UUID.randomUUID().toString(),
    var fromUser: String? = null,
    var groupNameCard: String? = null,
    var msgType: Int = 0,
    var status: Int = 0,
    var self: Boolean = false,
    var group: Boolean = false,
    var dataPath: String? = null,
    var dataUri: String? = null,
    var extra: String? = null,
    var otherMsg: String? = null,
    var msgTime: Long = 0L,
    var peerRead: Boolean = false,
    var sufferSendBean: TeachSendBean? = null,
    var tIMMessage: V2TIMMessage? = null,
    var width: Int = 0,
    var height: Int = 0,
    var snapshotPath: String? = null,
    @SerializedName("Nick") var nick: String? = null,
    @SerializedName("Avatar") var avatar: String? = null,
    var duration: Int = 0,
    @SerializedName("VideoUUID") var videoUUID: String? = null,
    @SerializedName("VideoUrl") var videoUrl: String? = null,
    var isAdd: Boolean = false,
    @SerializedName("FileName") var fileName: String? = "",
    @SerializedName("FileSize") var fileSize: Long = 0L,

    ) : Comparable<MessageInfo> {
    /**
     * Only msgTime is compared, so sorting puts older messages first. For example, 100 against 200
     * gives -1, and two messages with the same time give 0.
     */
    override fun compareTo(other: MessageInfo): Int {
        return if (msgTime > other.msgTime) 1 else if (msgTime < other.msgTime) -1 else 0
    }

    /**
     * Reads localCustomInt from the held message, or 0 when tIMMessage is null. Setting it while
     * tIMMessage is null does nothing, because the safe call skips the assignment.
     */
    var customInt: Int
        get() = tIMMessage?.localCustomInt ?: 0
        set(value) {
            tIMMessage?.localCustomInt = value
        }

    // The IM message is read both as `tIMMessage` and as `timMessage`.
    var timMessage: V2TIMMessage?
        get() = tIMMessage
        set(value) {
            // Both names share tIMMessage as their one store, so a write through either is seen by
            // both.
            tIMMessage = value
        }


    /**
     * 常量
     */
    companion object {//消息状态
        const val MSG_STATUS_NORMAL = 0//正常
        const val MSG_STATUS_SENDING = 1//发送中
        const val MSG_STATUS_SEND_SUCCESS = 2//发送成功
        const val MSG_STATUS_SEND_FAIL = 3//发送失败
        const val MSG_STATUS_DOWNLOADING = 4//接收中
        const val MSG_STATUS_UN_DOWNLOAD = 5//未下载
        const val MSG_STATUS_DOWNLOADED = 6//已下载
        const val MSG_STATUS_REVOKE = 275//撤回消息

        //消息类型
        const val MSG_TYPE_TEXT = 0//文本消息
        /**
         * Type codes rise by 16, from 0 up to 144.
         */
        const val MSG_TYPE_IMAGE = 32//图片消息
        const val MSG_TYPE_AUDIO = 48//语音消息
        const val MSG_TYPE_VIDEO = 64//视频消息
        const val MSG_TYPE_FILE = 80//文件消息
        const val MSG_TYPE_LOCATION = 96//位置消息
        const val MSG_TYPE_CUSTOM_FACE = 112//自定义表情消息
        const val MSG_TYPE_CUSTOM = 128//自定义消息
        const val MSG_TYPE_CHRONIC = 144//健康慢病消息
        /**
         * 0x91 is 145, one above MSG_TYPE_CHRONIC.
         */
        const val MSG_HEALTH_CHRONIC = 0x91 //健康慢病问答
        const val MSG_TYPE_TIPS = 256

        /**
         * Group event codes run from 257 to 263, just above MSG_TYPE_TIPS.
         */
        const val MSG_TYPE_GROUP_CREATE = 257//创建群
        const val MSG_TYPE_GROUP_DELETE = 258//删除群
        const val MSG_TYPE_GROUP_JOIN = 259//加入群
        const val MSG_TYPE_GROUP_QUITE = 260//退出群
        const val MSG_TYPE_GROUP_KICK = 261//踢出群
        const val MSG_TYPE_GROUP_MODIFY_NAME = 262//修改群名称
        const val MSG_TYPE_GROUP_MODIFY_NOTICE = 263//修改群公告
    }


}
