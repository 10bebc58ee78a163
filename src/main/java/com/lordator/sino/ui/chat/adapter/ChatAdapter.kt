/*
 * Shows a chat message list in which each MessageInfo's msgType serves as the RecyclerView view
 * type. createHolderForType turns that type into a holder class. collectHolder then hands the
 * bound item to the holder. Holders are built directly from the parent view rather than from a
 * layout id, so the base adapter's layout and variable lookups go unused. The click listener set
 * through setFlItemDataListener reaches only BaseMessageHolder holders, and only when they are
 * bound.
 */
package com.lordator.sino.ui.chat.adapter

import android.view.ViewGroup
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.chat.holder.BaseMessageHolder
import com.lordator.sino.ui.chat.holder.MessageAudioHolder
import com.lordator.sino.ui.chat.holder.MessageCustomHolder
import com.lordator.sino.ui.chat.holder.MessageEmptyHolder
import com.lordator.sino.ui.chat.holder.MessageFileHolder
import com.lordator.sino.ui.chat.holder.MessageImageHolder
import com.lordator.sino.ui.chat.holder.MessageTextHolder
import com.lordator.sino.ui.chat.holder.MessageTipsHolder
import com.lordator.sino.ui.chat.listener.OnMessageItemClickListener

class ChatAdapter: BaseBindRecAdapter<MessageInfo>() {
    private var itemClickListener6: OnMessageItemClickListener? = null

    override fun getLayoutResId(viewType: Int): Int {
        // The -1 is never inflated, because createHolder below ignores layoutResId.
        return -1
    }

    override fun getVariableId(viewType: Int): Int {
        // Likewise ignored by createHolder, since each message holder builds its own view.
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<MessageInfo, *> {
        return createHolderForType(parent, viewType)
    }

    override fun collectHolder(holder: BaseBindRecHolder<MessageInfo, *>, position: Int) {
        // The base binding runs first, and then the message holder is given the item. If
        // getItemData returns null the holder keeps whatever it showed before.
        super.collectHolder(holder, position)
        if (holder is BaseMessageHolder<*>) {
            // The listener is attached before setData, so the holder already has it while binding.
            // A null listener is passed through as it is.
            holder.setOnFlItemListener(itemClickListener6)
            val data: MessageInfo = getItemData(position) ?: return
            holder.setData(data, position, this)
        } else if (holder is MessageEmptyHolder<*>) {
            val data: MessageInfo = getItemData(position) ?: return
            holder.setData(data, position, this)
        }
    }

    /**
     * Dispatches on raw msgType values. For example, 64 gives MessageImageHolder, 48 gives
     * MessageAudioHolder, 300 gives MessageTipsHolder, and any unlisted value such as 0 falls
     * through to MessageTextHolder.
     */
    private fun createHolderForType(parent:ViewGroup, viewType: Int): BaseBindRecHolder<MessageInfo, *> {
        // Types from 256 upward are tip messages
        if (viewType >= 256) {
            return MessageTipsHolder(parent)
        }
        return when (viewType) {
            32, 64, 112 -> {
                MessageImageHolder(parent)
            }
            48 -> {
                MessageAudioHolder(parent)
            }
            80 -> {
                MessageFileHolder(parent)
            }
            128 -> {
                MessageCustomHolder(parent)
            }
            else -> {
                MessageTextHolder(parent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item reports type 0, which createHolderForType maps to MessageTextHolder.
        val data: MessageInfo = getItemData(position) ?: return 0
        val type = data.msgType
        return type
    }

    /**
     * Holders that are already bound keep the old listener until collectHolder runs on them again.
     */
    fun setFlItemDataListener(itemClickListener: OnMessageItemClickListener) {
        itemClickListener6 = itemClickListener
    }
}
