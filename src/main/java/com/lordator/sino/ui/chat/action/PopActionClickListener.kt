/*
 * Declares the callback that a message pop-up action reports its clicked position and message
 * through.
 */
package com.lordator.sino.ui.chat.action

import com.lordator.sino.bean.chat.MessageInfo

/**
 * 消息弹窗操作点击监听器
 */

interface PopActionClickListener {
    fun onActionClick(position: Int, data: MessageInfo)
}
