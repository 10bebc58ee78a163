/*
 * Provides a chat message list as a RecyclerView with a vertical LinearLayoutManager and a
 * long-press popup menu. showItemPopMenu calls buildPopMenu to refill popMenuActions for one
 * message, shows the action names in an ActionPopWindow, and on a click runs the chosen action's
 * listener. That listener forwards the position and message to the OnPopActionClickListener held
 * in popActionListener. needsDownload decides whether the download entry appears by looking first
 * for a local file and then for a file in a public disk directory.
 */
package com.lordator.sino.ui.chat.weight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.bean.chat.PopMenuAction
import com.lordator.sino.ui.chat.action.PopActionClickListener
import com.lordator.sino.utils.FileUtils
import com.lordator.sino.utils.L
import com.tencent.imsdk.TIMImageType
import com.tencent.imsdk.v2.V2TIMImageElem
import java.io.File

class MessageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RecyclerView(context, attrs, defStyle) {

    /**
     * When this is null the menu entries still appear, but clicking them does nothing.
     */
    var popActionListener: OnPopActionClickListener? = null
    /**
     * buildPopMenu refills this list and the popup click callback indexes it. The private setter
     * means outside code can read the list but cannot replace the list object.
     */
    var popMenuActions: MutableList<PopMenuAction>
        private set

    /**
     * popMenuActions has no initializer, so it must be assigned here; initLayout does not read it,
     * so running initLayout first does no harm.
     */
    init {
        initLayout()
        popMenuActions = ArrayList()
    }

    private fun initLayout() {
        suppressLayout(false)
        // With a cache size of 0, item views that scroll off are not kept by position and must be
        // rebound when they come back.
        setItemViewCacheSize(0)
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself on item updates.
        setHasFixedSize(true)
        isFocusableInTouchMode = false
        layoutManager = LinearLayoutManager(context)
    }


    fun setPopActionClickListener(listener: OnPopActionClickListener) {
        popActionListener = listener
    }

    fun showItemPopMenu(position: Int, messageInfo: MessageInfo, view: View) {
        buildPopMenu(messageInfo)
        // No entry applied. For example, a msgType 32 message whose dataPath file exists and that
        // has self false gets no copy, no download and no revoke.
        if (popMenuActions.size == 0) {
            return
        }
        val popupList = ActionPopWindow(context)
        var actionNames: MutableList<CharSequence> =
            ArrayList()
        for (action in popMenuActions) {
            if (!TextUtils.isEmpty(action.actionName)) {
                actionNames.add(action.actionName!!)
            }
        }
        popupList.show(view, actionNames, object : ActionPopWindow.PopupListListener {
            override fun onPopupListClick(
                contextView: View?,
                contextPosition: Int,
                actionPosition: Int
            ) {
                // actionPosition is looked up in popMenuActions as the list stands at click time.
                val action = popMenuActions[actionPosition]
                if (action.actionClickListener != null) {
                    action.actionClickListener!!.onActionClick(
                        position,
                        messageInfo
                    )
                }
            }

            override fun showPopupList(
                adapterView: View?,
                contextView: View?,
                contextPosition: Int
            ): Boolean {
                return true
            }
        })
        // 10 秒后自动关闭弹窗
        postDelayed({ hidePopupWindow(popupList) }, 10000)
    }


    private fun hidePopupWindow(popupList: ActionPopWindow) {
        popupList.hidePopupListWindow()
    }


    /**
     * Collects the entries in a local list and only then swaps them into popMenuActions. The order
     * is copy for msgType 0, download when needsDownload is true, and, for self messages, revoke
     * plus retransmission when status is 3. For example, a self msgType 0 message with status 3
     * gets all four entries, because needsDownload returns true for any type other than 32 and 64.
     */
    fun buildPopMenu(messageInfo: MessageInfo) {
        L.d("onLongClickTag", "msg:$messageInfo")
        var ps: MutableList<PopMenuAction> = ArrayList()

        // 复制（文本消息）
        val copyAction = PopMenuAction()
        if (messageInfo.msgType == 0) {
            copyAction.actionName = context.getString(R.string.copy)
            copyAction.actionClickListener = object : PopActionClickListener {
                override fun onActionClick(position: Int, data: MessageInfo) {
                    if (popActionListener != null) {
                        popActionListener!!.onCopyClick(
                            position,
                            data
                        )
                    }
                }
            }
            ps.add(copyAction)
        }

        if (needsDownload(messageInfo)) {
            val downloadAction = PopMenuAction()
            downloadAction.actionName = context.getString(R.string.string_download)
            downloadAction.actionClickListener = object : PopActionClickListener {
                override fun onActionClick(position: Int, data: MessageInfo) {
                    if (popActionListener != null) {
                        popActionListener!!.downloadMessageClick(
                            position,
                            data
                        )
                    }
                }
            }
            ps.add(downloadAction)
        }

        //撤回
        if (messageInfo.self) {
            val revokeAction = PopMenuAction()
            revokeAction.actionName = context.getString(R.string.recall)
            revokeAction.actionClickListener = object : PopActionClickListener {
                override fun onActionClick(position: Int, data: MessageInfo) {
                    if (popActionListener != null) {
                        popActionListener!!.onRevokeMessageClick(
                            position,
                            data
                        )
                    }
                }
            }
            ps.add(revokeAction)
            // 发送失败时可重发
            if (messageInfo.status == 3) {
                val retransmissionAction = PopMenuAction()
                retransmissionAction.actionName = context.getString(R.string.retransmission)
                retransmissionAction.actionClickListener = object : PopActionClickListener {
                    override fun onActionClick(position: Int, data: MessageInfo) {
                        if (popActionListener != null) {
                            // This passes the captured messageInfo with needRetry true and no
                            // position, unlike the other entries.
                            popActionListener!!.onSendMessageClick(messageInfo, true)
                        }
                    }
                }
                ps.add(retransmissionAction)
            }
        }
        // clear plus addAll keeps the same list object, which the popup callback reads.
        popMenuActions.clear()
        popMenuActions.addAll(ps)
    }

    /**
     * Returns the first entry whose type equals TIMImageType.Original's value. It returns null for
     * a null list or when no entry matches, and a null element throws on the !! dereference.
     */
    fun findOriginalImage(imageList: List<V2TIMImageElem.V2TIMImage?>?): V2TIMImageElem.V2TIMImage? {
        if (imageList != null) {
            for (image in imageList) {
                if (image!!.type == TIMImageType.Original.value()) {
                    return image
                }
            }
        }
        return null
    }

    /**
     * 判断图片或视频消息是否需要下载
     */
    fun needsDownload(msg: MessageInfo): Boolean {
        // For msgType 32, an existing dataPath file is enough. Otherwise the original image's uuid
        // names the file to look for in the public image directory.
        if (msg.msgType == 32) {
            // 1. 优先检查本地 FilePath
            val dataPath = msg.dataPath
            if (dataPath != null && !dataPath.isEmpty() && File(dataPath).exists()) {
                return false
            }

            // 2. 检查 DiskDir
            val v2TimMessage = msg.timMessage
            val elem =
                if (v2TimMessage != null) v2TimMessage.imageElem else null
            val imageList =
                if ((v2TimMessage != null) && (elem != null)) elem.imageList else null
            val originalImage = findOriginalImage(imageList)
            if (originalImage == null) {
                return true // 无原图元数据，必须下载
            }

            // 使用 FileUtils 检查磁盘目录 DiskDir 是否存在
            val picFile = FileUtils.getPublicDiskImagePicDir(originalImage.uuid)
            if (picFile.exists()) {
                return false // 文件存在，不需要下载
            }
        } else if (msg.msgType == 64) {
            // 1. 优先检查本地 FilePath
            val dataPath = msg.dataPath
            if (dataPath != null && !dataPath.isEmpty() && File(dataPath).exists()) {
                return false
            }

            // 2. 检查 DiskDir (Mp4)
            val v2TimMessage = msg.timMessage
            val elem = if (v2TimMessage != null) v2TimMessage.videoElem else null
            // A msgType 64 message without a timMessage or videoElem skips this check and falls
            // through to true.
            if (v2TimMessage != null && elem != null) {
                val file = FileUtils.getPublicDiskMoviesDir(elem.videoUUID)
                if (file.exists()) {
                    return false // 文件存在，不需要下载
                }
            }
        }

        // 其他情况或文件缺失，默认需要下载
        return true
    }

    /**
     * With no adapter nothing happens. With an empty adapter this asks for position -1, while
     * smoothScrollToEnd checks itemCount first.
     */
    fun scrollToEnd() {
        val adapter = this.adapter
        adapter?.let { scrollToPosition(it.itemCount - 1) }
    }

    fun smoothScrollToEnd() {
        val adapter = this.adapter
        adapter?.let { if (it.itemCount > 0) smoothScrollToPosition(it.itemCount - 1) }
    }

    /**
     * position is not compared with itemCount; only an attached adapter is required.
     */
    fun scrollToEnd(position: Int) {
        val adapter = this.adapter
        adapter?.let {
            this.scrollToPosition(position)
        }
    }

    /**
     * Each method matches one menu entry built in buildPopMenu; onSendMessageClick is the one
     * behind the retransmission entry.
     */
    interface OnPopActionClickListener {
        fun onCopyClick(position: Int, messageInfo: MessageInfo)
        fun onSendMessageClick(messageInfo: MessageInfo, needRetry: Boolean)
        fun downloadMessageClick(position: Int, messageInfo: MessageInfo)
        fun onRevokeMessageClick(position: Int, messageInfo: MessageInfo)
    }
}
