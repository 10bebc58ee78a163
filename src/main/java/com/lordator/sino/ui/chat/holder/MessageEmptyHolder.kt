/*
 * Base holder for chat items. It binds a shared item layout, inflates the subclass's own layout
 * into that item's msgContentFl frame, and controls the time header above each message. The child
 * binding is built lazily from layoutResId and attached once during construction; subclasses reach
 * it through dataChildBind. setData takes the adapter so it can compare a message's time with the
 * message before it.
 */
package com.lordator.sino.ui.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.lordator.sino.R
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.databinding.MessageAdapterItemEmptyBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.getBind

import java.util.Date

/**
 * 消息条目基类，子布局添加到布局中的FrameLayout里
 */
abstract class MessageEmptyHolder<VB : ViewDataBinding>(
    parent: ViewGroup,
    @LayoutRes val layoutResId: Int = 0,
) : BaseBindRecHolder<MessageInfo, MessageAdapterItemEmptyBinding>(
    getBind(parent, R.layout.message_adapter_item_empty)) {

    @Suppress("UNCHECKED_CAST")
    val dataChildBind: VB
        get() = childBindLazy.value as VB

    /**
     * Inflated against msgContentFl without attaching; addChildViewIfAbsent does the attaching.
     * This property must be declared above the init block, because property initializers and init
     * blocks run in source order.
     */
    private val childBindLazy = lazy {
        //添加到MessageAdapterItemEmptyBinding的FrameLayout中
        DataBindingUtil.inflate<VB>(
            LayoutInflater.from(mContext),
            layoutResId,
            dataBind.msgContentFl, false)
    }

    /**
     * 初始化View
     */
    init {
        //添加到MessageAdapterItemEmptyBinding的FrameLayout中
        addChildViewIfAbsent()
    }

    private fun addChildViewIfAbsent() {
        //如果添加了子布局，则不再重复添加
        if (dataBind.msgContentFl.childCount == 0) {
            // The child fills the frame's width and wraps its height, and the childCount check
            // keeps a second copy from being added.
            dataBind.msgContentFl.addView(dataChildBind.root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * 绑定数据
     */
    fun setData(data: MessageInfo, position: Int, adapter: BaseBindRecAdapter<MessageInfo>) {
        // Positions 0 and 1 always show the time; later positions compare with the previous item.
        if (position > 1) {
            val lastData = adapter.getItemData(position - 1)

            if (lastData != null) {
                // msgTime is in seconds, as the multiplication by 1000 for Date shows. A gap of
                // 300 or more, such as 1300 after 1000, shows the header, while 1299 after 1000
                // hides it.
                val space = data.msgTime - lastData.msgTime

                if (space >= 300) {
                    dataBind.chatTimeTv.visibility = View.VISIBLE
                    dataBind.chatTimeTv.text = TimeUtils.getTimeFormatText(
                        Date(data.msgTime * 1000), mContext
                    )
                } else {
                    dataBind.chatTimeTv.visibility = View.GONE
                }
            }
        } else {
            dataBind.chatTimeTv.visibility = View.VISIBLE
            dataBind.chatTimeTv.text = TimeUtils.getTimeFormatText(
                Date(data.msgTime * 1000), mContext
            )
        }
    }
}
