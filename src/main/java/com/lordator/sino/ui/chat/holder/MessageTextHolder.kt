/*
 * Binds a text chat message into its row after the base holder's own binding. It renders the
 * message's extra text through FaceManager emoji handling, then picks underline and text color
 * from the message type and whether the text contains a URL. Taps on the body go through the
 * companion helper to the holder's onMessageClickListener.
 */
package com.lordator.sino.ui.chat.holder

import android.view.View
import android.view.ViewGroup

import com.lordator.sino.R
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.databinding.MessageAdapterContentTextBinding
import com.lordator.sino.ui.chat.manager.FaceManager
import com.lordator.sino.utils.Utils

/**
 *@Description: 文字消息显示
 */
class MessageTextHolder(parent: ViewGroup) : BaseMessageHolder<MessageAdapterContentTextBinding>(
    parent,
    R.layout.message_adapter_content_text
) {

    override fun setData(model: MessageInfo, position: Int) {
        super.setData(model, position)
        dataChildBind.msgBodyTv.visibility = View.VISIBLE
        // A null extra is passed as an empty string.
        FaceManager.handlerEmojiText(dataChildBind.msgBodyTv, model.extra ?: "", false)
        // Both branches set the flag because the TextView's paint keeps its underline setting
        // between binds of a reused row.
        if (model.msgType == 144) {
            dataChildBind.msgBodyTv.paint.isUnderlineText = true
        } else {
            dataChildBind.msgBodyTv.paint.isUnderlineText = false
        }
        // Text with a URL, as Utils.isHaveUrlStr judges it, or of type 144 turns black_15, and
        // anything else turns black; for example, plain text of type 144 is black_15 and
        // underlined.
        if (!model.extra.isNullOrEmpty() && Utils.isHaveUrlStr(model.extra!!)) {
            dataChildBind.msgBodyTv.setTextColor(mContext.getColor(R.color.black_15))
        } else {
            if (model.msgType != 144) {
                dataChildBind.msgBodyTv.setTextColor(mContext.getColor(R.color.black))
            } else {
                dataChildBind.msgBodyTv.setTextColor(mContext.getColor(R.color.black_15))
            }
        }
        // The listener is set again on every bind, so a tap reports the message shown now.
        dataChildBind.msgBodyTv.setOnClickListener { v ->
            dispatchMessageClick(
                model,
                this,
                v
            )
        }
    }

    companion object {
        // Forwards a click on the message body to the holder's message click listener
        private fun dispatchMessageClick(model: MessageInfo, holder: MessageTextHolder, v: View) {
            // With no listener set, the tap does nothing.
            val onMessageClickListener = holder.onMessageClickListener
            onMessageClickListener?.onMessageClick(model)
        }
    }
}
