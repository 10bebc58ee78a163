/*
 * Shows AI message board entries. Each row shows the last message time and text, a badge with the
 * unread count, and a status tag. The tag's background, text and color depend on the board type
 * and status. The type is checked first, then the status only for boards that are not "Once".
 */
package com.lordator.sino.ui.ai.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.bean.AiMessageBoards
import com.lordator.sino.databinding.ItemAiLeaveMessageLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class AiMessageBoardAdapter :
    BaseBindRecAdapter<AiMessageBoards>() {

    private var itemEditClickListener: ((position: Int) -> Unit)? = null

    /**
     * Only the latest listener is kept.
     */
    fun setItemEditClickListener(itemEditListener: (position: Int) -> Unit) {
        itemEditClickListener = itemEditListener
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_ai_leave_message_layout
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<AiMessageBoards, *> {
        val binding = parent.getBind<ItemAiLeaveMessageLayoutBinding>(layoutResId)
        return MyDeviceHolder(binding)
    }


    class MyDeviceHolder(containerView: ItemAiLeaveMessageLayoutBinding) :
        BaseBindRecHolder<AiMessageBoards, ItemAiLeaveMessageLayoutBinding>(containerView) {
        /**
         * The suppression covers putting the unread count on screen through toString() rather than
         * a formatted resource string.
         */
        @SuppressLint("SetTextI18n")
        override fun setData(model: AiMessageBoards, position: Int) {

            // Both strings are shown exactly as they arrive, with no formatting.
            getDataBind().tvAiTime.text = model.lastMessageAt

            getDataBind().tvContent.text = model.lastMessage

            // The badge appears only for a positive count; zero or a negative value hides it. For
            // example, 3 shows "3".
            if (model.unreadCount > 0) {
                getDataBind().tvRedMerakNumber.visibility = View.VISIBLE
                getDataBind().tvRedMerakNumber.text = model.unreadCount.toString()
            } else {
                getDataBind().tvRedMerakNumber.visibility = View.GONE
            }

            // The "Once" type takes priority: it always shows the leave-message label in blue,
            // whatever the status.
            if (model.messageBoardType == "Once") {
                getDataBind().tvStatus.background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_ai_leave_msg_status_bg)
                getDataBind().tvStatus.text = mContext.getString(R.string.string_ai_doc_leave_message)
                getDataBind().tvStatus.setTextColor(Color.parseColor("#1581F7"))
            } else {
                // For other types, "Opening" gets the blue tag. Any other status value falls to
                // the grey tag with the second background.
                if (model.messageBoardStatus == "Opening") {
                    getDataBind().tvStatus.background =
                        ContextCompat.getDrawable(mContext, R.drawable.shape_ai_leave_msg_status_bg)
                    getDataBind().tvStatus.text = mContext.getString(R.string.string_ch_Device_Opening)
                    getDataBind().tvStatus.setTextColor(Color.parseColor("#1581F7"))
                } else {
                    getDataBind().tvStatus.background =
                        ContextCompat.getDrawable(mContext, R.drawable.shape_ai_leave_msg_status_bg2)
                    getDataBind().tvStatus.text = mContext.getString(R.string.string_ch_Device_Conplaet)
                    getDataBind().tvStatus.setTextColor(Color.parseColor("#A2A4A8"))
                }
            }
        }
    }
}
