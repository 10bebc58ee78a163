package com.lordator.sino.ui.system.adapter

import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.system.SystemBean
import com.lordator.sino.databinding.ItemSystemBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.message.model.MessageContentBean
import com.lordator.sino.utils.getBind

/**
 * Binds system messages to item_system rows; each message body is parsed as JSON into a title and
 * content.
 */
class SystemAdapter :
    BaseBindRecAdapter<SystemBean>() {

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    )=SystemHolder(parent.getBind(layoutResId))


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_system
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    inner class SystemHolder(itemView: ItemSystemBinding) :
        BaseBindRecHolder<SystemBean, ItemSystemBinding>(itemView) {

        /**
         * Shows the expand control and divider only when the full text runs past the three lines
         * the collapsed view allows.
         */
        private fun updateExpandVisibility(holder: SystemHolder) {
            if (holder.dataBind.tvContent2.lineCount > 3) {
                holder.dataBind.llExpand.visibility = View.VISIBLE
                holder.dataBind.viewLine.visibility = View.VISIBLE
            } else {
                holder.dataBind.llExpand.visibility = View.GONE
                holder.dataBind.viewLine.visibility = View.GONE
            }
        }

        override fun setData(model: SystemBean, position: Int) {
            // With no body, the title is just cleared and the expand click, content and arrow are
            // not set, so they keep whatever the recycled view last held.
            if (model.msgBody.isNullOrEmpty()) {
                dataBind.tvTitle.text = model.msgBody ?: ""
            } else {
                val bean = JsonManagerHelper.helper
                    .strToBean(model.msgBody, MessageContentBean::class.java)
                dataBind.tvTitle.text = bean?.title ?: ""
                // Toggling flips the flag stored on the model and rebinds this row, so the
                // expanded state survives recycling.
                dataBind.llExpand.singleClick {
                    model.isExpand = !model.isExpand
                    notifyItemChanged(position)
                }
                dataBind.tvContent.text = bean?.content ?: ""
                // tvContent2 gets the same text with no line limit, so its line count measures the
                // whole message even while tvContent is cut to three lines.
                dataBind.tvContent2.text = bean?.content ?: ""
                if (model.isExpand) {
                    dataBind.imageExpand.rotation = 180.0f
                    dataBind.tvContent.maxLines = Int.MAX_VALUE
                    dataBind.tvExpandStatus.text =
                        mContext.getString(R.string.string_correct_retract)
                } else {
                    dataBind.imageExpand.rotation = 0.0f
                    dataBind.tvContent.maxLines = 3
                    dataBind.tvExpandStatus.text =
                        mContext.getString(R.string.string_correct_expand)
                }
                // The posted block runs after setData returns, so the holder is captured here for
                // it.
                val holder = this
                // Line count is only known after layout, so check it on the next pass
                dataBind.tvContent2.post {
                    updateExpandVisibility(holder)
                }
            }
            dataBind.tvTime.text = model.createTime ?: ""
            // The unread dot shows only while isRead is false.
            dataBind.vwMessage.visibility = if (!model.isRead) View.VISIBLE else View.GONE
        }
    }
}
