package com.lordator.sino.ui.chat.listener

import android.view.View

import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.bean.send.TeachSendBean

/**
 *@Description: 消息点击事件监听器
 */
interface OnMessageItemClickListener {
    /**
     * 选中用户图表单击
     *
     * @param view [View]
     * @param message [MessageInfo]消息实体类
     * @param position position
     */
    fun onUserIconClick(view: View, message: MessageInfo, position: Int)

    /**
     * 选中用户图表长按
     *
     * @param view [View]
     * @param message [MessageInfo]消息实体类
     * @param position position
     */
    fun onUserIconLongClick(view: View, message: MessageInfo, position: Int)

    /**
     * 长按消息项
     *
     * @param view [View]
     * @param message [MessageInfo]消息实体类
     * @param position position
     */
    fun onMessageLongClick(view: View, message: MessageInfo, position: Int)

    /**
     * 点击消息项
     *
     * @param message [MessageInfo]消息实体类
     */
    fun onMessageClick(message: MessageInfo)

    /**
     * 点击视频消息项
     *
     * @param videoUrl 视频地址
     */
    fun onVideoMessageClick(videoUrl: String)

    /**
     * 点击订医诊室
     *
     * @param teachSend
     */
    fun onSufferClick(teachSend: TeachSendBean)
}
