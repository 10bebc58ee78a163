/*
 * Shows tip rows as HTML text. Status 275 replaces extra with a string chosen by whether the
 * message is the user's own.
 */
package com.lordator.sino.ui.chat.holder

import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.lordator.sino.R
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.databinding.MessageAdapterContentTipsBinding

/**
 *@Description: 消息Tips显示
 */
class MessageTipsHolder(parent: ViewGroup) : MessageEmptyHolder<MessageAdapterContentTipsBinding>(
    parent,
    R.layout.message_adapter_content_tips
) {

    override fun setData(model: MessageInfo, position: Int) {
        var extra = model.extra
        if (model.status == 275) {
            extra = mContext.getString(if (model.self == true) R.string.you_message_been else R.string.message_been)
        }
        // Status 275 passes for any type; any other status passes only for types 257 to 263. For
        // example, type 260 renders its extra, and type 300 returns without touching chatTipsTv.
        if (model.status != 275
            && (model.msgType < 257 || model.msgType > 263)
        ) {
            return
        }
        // Null or empty text leaves the current label unchanged.
        if (!extra.isNullOrEmpty()) {
            dataChildBind.chatTipsTv.text = HtmlCompat.fromHtml(extra, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
