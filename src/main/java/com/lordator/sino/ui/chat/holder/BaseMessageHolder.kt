/*
 * Renders one chat message row: a fixed outer layout with avatars, sender name, sending and status
 * indicators and a time header, plus a body layout chosen by the subclass and inflated into a
 * frame inside it. The constructor binds the outer layout and at once attaches the body, so both
 * bindings exist before any data arrives. Each bind sets the row's look by whether the message is
 * the user's own and routes clicks and long presses to the optional listener. The adapter-aware
 * setData overload decides the time header from the gap to the previous item.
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
import com.lordator.sino.databinding.MessageAdapterItemContentBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.chat.listener.OnMessageItemClickListener
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind
import java.util.Date

/**
 * Subclasses give the body binding type VB and its layout resource; the outer binding is always
 * message_adapter_item_content.
 */
abstract class BaseMessageHolder<VB:ViewDataBinding> (parent: ViewGroup, @LayoutRes val layoutResId:Int=0) : BaseBindRecHolder<MessageInfo, MessageAdapterItemContentBinding>(getBind(parent,R.layout.message_adapter_item_content)){
    var onMessageClickListener: OnMessageItemClickListener? = null
    /**
     * Lazy, so the body is inflated on first access, which happens during init through
     * attachChildView.
     */
    private val childBindLazy = lazy { inflateChildBind() }
    val dataChildBind:VB
        /**
         * The JvmName keeps this getter's JVM signature from clashing with the explicit
         * getDataChildBind function below; the cast is unchecked.
         */
        @JvmName("getDataChildBindValue") get() =  childBindLazy.value as VB
    // Read both as `dataChildBind` and as `getDataChildBind()`.
    fun getDataChildBind(): VB = dataChildBind


    init {
        attachChildView()
    }
    fun attachChildView() {
        // The child-count check stops the body from being added a second time if this is called
        // again.
        if (dataBind.msgContentFl.childCount == 0) {
            dataBind.msgContentFl.addView(dataChildBind.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
    private fun inflateChildBind(): ViewDataBinding {
        val mInflater = LayoutInflater.from(mContext)
        // The inflated body is not attached here because attachChildView adds it with WRAP_CONTENT
        // params.
        return DataBindingUtil.inflate(mInflater, layoutResId, dataBind.msgContentFl, false)
    }

    fun setOnFlItemListener(onMessageListener: OnMessageItemClickListener?) {
        onMessageClickListener = onMessageListener
    }


    fun layoutViews(msg: MessageInfo, position: Int) {
        // 调整アバター表示
        if (msg.self) {
            dataBind.leftUserIconView.visibility = View.GONE
            dataBind.rightUserIconView.visibility = View.VISIBLE
        } else {
            dataBind.leftUserIconView.visibility = View.VISIBLE
            dataBind.rightUserIconView.visibility = View.GONE
        }
        // The sender name appears only on others' messages that are group messages or have isAdd
        // set.
        if (msg.self) {
            dataBind.userNameTv.visibility = View.GONE
        } else if (msg.group || msg.isAdd) {
            dataBind.userNameTv.visibility = View.VISIBLE
        } else {
            dataBind.userNameTv.visibility = View.GONE
        }
        val imMessage = msg.tIMMessage
        // For isAdd messages, the avatar and nick come from MessageInfo itself rather than from
        // the IM message.
        val faceUrl = if (msg.isAdd) msg.avatar else imMessage?.faceUrl
        val nickName = if (msg.isAdd) msg.nick
        else imMessage?.nickName
        // Name fallback order: group name card (groups only), then nickname, then fromUser, else
        // an empty string.
        if (msg.group && !msg.groupNameCard.isNullOrEmpty()) {
            dataBind.userNameTv.text = msg.groupNameCard
        } else {
            dataBind.userNameTv.text = if (!nickName.isNullOrEmpty()) nickName else if (msg.fromUser.isNullOrEmpty()) "" else msg.fromUser
        }
        Utils.setImgHead(mContext, faceUrl, if (msg.self) dataBind.rightUserIconView else dataBind.leftUserIconView)

        // メッセージ送信状況を表示
        dataBind.messageSendingPb.visibility =
            if (msg.self && msg.nick.isNullOrEmpty()
                && msg.status != 3
                && msg.status != 2
                && !msg.peerRead && !msg.isAdd
            ) View.VISIBLE else View.GONE

        dataBind.msgContentFl.setBackgroundResource(if (msg.self) R.drawable.chat_bubble_myself else R.drawable.chat_other_bg)

        // 长按菜单事件监听
        dataBind.msgContentFl.setOnLongClickListener {
            // Returning true consumes the long press, so no click fires after it.
            if (onMessageClickListener != null) {
                onMessageClickListener?.onMessageLongClick(it, msg, position)
            }
            true
        }
        // アバタークリック事件监听
        dataBind.leftUserIconView.singleClick { view ->
            if (onMessageClickListener != null) {
                onMessageClickListener?.onUserIconClick(view, msg, position)
            }
        }
        // アバター長按事件监听
        dataBind.leftUserIconView.setOnLongClickListener {
            if (onMessageClickListener != null) {
                onMessageClickListener?.onUserIconLongClick(it, msg, position)
            }
            true
        }
        // アバタークリック事件监听
        dataBind.rightUserIconView.singleClick { view ->
            if (onMessageClickListener != null) {
                onMessageClickListener?.onUserIconClick(view, msg, position)
            }
        }

        // 状態3のメッセージ: 状態アイコン表示とクリック事件监听
        if (msg.status == 3) {
            // A status-3 message opens the same long-click callback on a single tap; other
            // statuses clear the click listener, since a recycled holder would otherwise keep the
            // one set for an earlier message.
            dataBind.messageStatusIv.visibility = View.VISIBLE
            dataBind.msgContentFl.singleClick {
                if (onMessageClickListener != null) {
                    val v2 = dataBind.msgContentFl
                    onMessageClickListener?.onMessageLongClick(v2, msg, position)
                }
            }
        } else {
            dataBind.msgContentFl.setOnClickListener(null)
            dataBind.messageStatusIv.visibility = View.GONE
        }
        if (msg.self) {
            // Removing and re-adding moves the bubble: own messages put it last in the row, others
            // insert it first, so it sits on the correct side of the avatar.
            dataBind.msgContentLl.removeView(dataBind.msgContentFl)
            dataBind.msgContentLl.addView(dataBind.msgContentFl)
        } else {
            dataBind.msgContentLl.removeView(dataBind.msgContentFl)
            dataBind.msgContentLl.addView(dataBind.msgContentFl, 0)
        }
        dataBind.msgContentLl.visibility = View.VISIBLE
        "id:${msg.msgTime},extra:${msg.extra},self:${msg.self},peerRead:${msg.peerRead}"
        dataBind.isReadTv.visibility = View.GONE
        dataBind.audioUnread.visibility = View.GONE
    }

    /**
     * This plain override only lays out the row; the time header changes only through the adapter
     * overload.
     */
    override fun setData(model: MessageInfo, position: Int) {
        layoutViews(model, position)
    }
    fun setData(data: MessageInfo, position: Int, adapter: BaseBindRecAdapter<MessageInfo>) {
        // Positions 0 and 1 always show the time. From 2 on, msgTime counts seconds (it is
        // multiplied by 1000 for Date), so the header shows after a gap of at least 300 seconds:
        // previous 1000 and current 1250 hides it, while current 1300 shows it.
        if (position > 1) {
            val lastData: MessageInfo? = adapter.getItemData(position-1)
            if (lastData != null) {
                if (data.msgTime - lastData.msgTime >= 300) {
                    dataBind.chatTimeTv.visibility = View.VISIBLE
                    dataBind.chatTimeTv.text = TimeUtils.getTimeFormatText(Date(data.msgTime * 1000),mContext)
                } else {
                    dataBind.chatTimeTv.visibility = View.GONE
                }
            }
        } else {
            dataBind.chatTimeTv.visibility = View.VISIBLE
            dataBind.chatTimeTv.text = TimeUtils.getTimeFormatText(Date(data.msgTime * 1000),mContext)
        }
    }
}
