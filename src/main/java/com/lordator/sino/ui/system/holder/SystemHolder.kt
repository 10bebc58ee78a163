/*
 * Binds one SystemBean to a list row. A non-empty message body is parsed as JSON into a
 * MessageContentBean, which supplies the title and content. The creation time is always shown, and
 * the unread marker is visible only while isRead is false.
 */
package com.lordator.sino.ui.system.holder

import android.view.View
import com.lordator.sino.bean.system.SystemBean
import com.lordator.sino.databinding.ItemSystemBinding
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.message.model.MessageContentBean

//数据源 SystemBean
class SystemHolder(itemView: ItemSystemBinding) :
    BaseBindRecHolder<SystemBean, ItemSystemBinding>(itemView) {
    override fun setData(model: SystemBean, position: Int) {
        if (model.msgBody?.isNotEmpty() == true) {
            val content = JsonManagerHelper.helper.strToBean(
                model.msgBody,
                MessageContentBean::class.java
            )
            // A body that parses to null falls back to empty title and content.
            dataBind.tvTitle.text = content?.title ?: ""
            dataBind.tvContent.text = content?.content ?: ""
        } else {
            // Reached only for a null or empty body, so the title becomes empty; tvContent is not
            // set on this path and keeps any text the row showed before.
            dataBind.tvTitle.text = model.msgBody ?: ""
        }
        dataBind.tvTime.text = model.createTime ?: ""
        dataBind.vwMessage.visibility = if (model.isRead) View.GONE else View.VISIBLE
    }
}
