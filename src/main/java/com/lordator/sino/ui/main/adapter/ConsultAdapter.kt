/*
 * Shows the list of consult conversations. setData sorts the incoming list by index, moves
 * conversations whose IDs appear in MessageInfoUtil's pinned list to the front and flags them,
 * then passes the list to the base adapter. Each row is drawn by MessageHolder, which reads that
 * flag for its background. It fills in the unread count, avatar, name, time, age, gender,
 * last-message preview and an @-mention label, showing "- -" where data is missing.
 */
package com.lordator.sino.ui.main.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.consult.ConsultBean
import com.lordator.sino.databinding.ItemConsultViewBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.chat.manager.MessageInfoUtil
import com.lordator.sino.utils.L
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind
import java.util.Date

class ConsultAdapter : BaseBindRecAdapter<ConsultBean>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_consult_view
    }

    override fun getVariableId(viewType: Int): Int {
        // createHolder ignores this value, because MessageHolder fills its views itself.
        return -1
    }

    /**
     * Changes the caller's list in place before passing it on, so the caller also sees the new
     * order and the isConsultTop flags.
     */
    override fun setData(list: MutableList<ConsultBean>?) {
        val consultTopList = MessageInfoUtil.getConsultTopList()
        // Sorting is skipped for zero or one item, and sortBy is stable, so items with equal index
        // values keep their relative order.
        list?.takeIf { it.size > 1 }?.apply { sortBy { consultBean -> consultBean.index } }
        list?.takeIf { it.isNotEmpty() }?.run {
            if (!consultTopList.isNullOrEmpty()) {
                val filter = mutableListOf<ConsultBean>()
                // Each flag is reset first, so a conversation unpinned since the last call loses
                // its flag. A null or empty conversationID is never pinned.
                forEach {
                    it.isConsultTop = false
                    val isTop = it.conversationID?.run {
                        isNotEmpty() && consultTopList.any { topConversationId -> topConversationId == this }
                    } ?: false
                    if (isTop) {
                        it.isConsultTop = true
                    }
                    if (isTop) {
                        filter.add(it)
                    }
                }
                // Pinned items are taken out and put back at position 0 in their sorted order. For
                // example, A(index 0), B(1), C(2) with C and A pinned becomes A, C, B.
                removeAll(filter)
                addAll(0, filter)
            } else {
                // With no pinned IDs, every flag is cleared and the sorted order is kept.
                forEach { consultBean ->
                    consultBean.isConsultTop = false
                }
            }
        }
        // A null list is passed on unchanged.
        super.setData(list)
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<ConsultBean, *> {
        // Every row uses MessageHolder, whatever the viewType.
        return MessageHolder(getBind(parent, layoutResId))
    }

    class MessageHolder(view: ItemConsultViewBinding) :
        BaseBindRecHolder<ConsultBean, ItemConsultViewBinding>(view) {

        override fun setData(model: ConsultBean, position: Int) {
            // Pinned rows get a light grey background and others get white. The colour is set on
            // every bind because a recycled row would otherwise keep its old colour.
            dataBind.llConsultBg.setBackgroundColor(Color.parseColor(if (model.isConsultTop) "#FFF7F7F7" else "#ffffff"))

            // The count text is only updated when unread is positive; otherwise the badge is
            // hidden.
            dataBind.tvCount.visibility = if (model.unread > 0) {
                dataBind.tvCount.text = model.unread.toString()
                View.VISIBLE
            } else {
                View.GONE
            }
            //头像
            Utils.setImgHead(
                mContext, model.userHeadimg, dataBind.igAvatar,
                if (model.isGroup) R.drawable.group_normal_icon else R.drawable.avatar_normal
            )
            //名字
            dataBind.tvName.text =
                if (!model.userName.isNullOrEmpty()) model.userName else "- -"
            //时间
            val timestamp = model.lastMessage?.timestamp ?: 0L
            L.d("consultTag", "timestamp:${timestamp}")
            // The time shows "- -" when there is no timestamp (a missing last message gives 0) or
            // when the last message renders as the fixed greeting text. The timestamp is
            // multiplied by 1000, so it is read as seconds: 60 becomes 60000 ms for Date.
            dataBind.tvTime.text = if (timestamp != 0L && !Utils.messageString(
                    mContext,
                    model.lastMessage
                ).equals("欢迎回来！健康问题尽管问我吧！")
            ) {
                TimeUtils.getTimeFormatText(Date(timestamp * 1000), mContext)
            } else {
                "- -"
            }
            //年龄
            dataBind.tvAge.text =
                if (!model.age.isNullOrEmpty()) model.age else ""
            //性别
            dataBind.igGen.visibility = if (model.userGender != null) {
                // A userGender of 1 shows the male icon, and any other non-null value shows the
                // female icon.
                dataBind.igGen.setImageResource(
                    if (model.userGender == 1)
                        R.drawable.gendar_man else R.drawable.gendar_woman
                )
                View.VISIBLE
            } else {
                View.GONE
            }
            //最后的消息
            dataBind.tvContent.text =
                if (model.lastMessage != null && !Utils.messageString(
                        mContext,
                        model.lastMessage
                    )
                        .equals("欢迎回来！健康问题尽管问我吧！")
                ) {
                    Utils.messageString(mContext, model.lastMessage)
                } else {
                    "- -"
                }
            // @ mention label
            val at = when (model.contentAtType) {
                1 -> {
                    "[有人@我]"
                }
                2 -> {
                    "[@所有人]"
                }
                3 -> {
                    "[有人@我][@所有人]"
                }
                else -> {
                    ""
                }
            }
            dataBind.conversationAtMsg.run {
                if (at.isNotEmpty()) {
                    text = at
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

}
