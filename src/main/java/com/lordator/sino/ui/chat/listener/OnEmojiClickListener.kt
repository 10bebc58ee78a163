package com.lordator.sino.ui.chat.listener

import com.lordator.sino.bean.chat.Emoji

/**
 *@Description: 表情点击事件监听器
 */
interface OnEmojiClickListener {
    /**
     * 表情点击
     *
     * @param emoji [Emoji]
     */
    fun onEmojiClick(emoji: Emoji?)

    /**
     * 删除表情键的动作
     */
    fun onEmojiDelete()

    /**
     * 自定义表情点击
     *
     * @param groupIndex group index
     * @param emoji [Emoji]
     */
    fun onCustomFaceClick(groupIndex: Int, emoji: Emoji?)
}
