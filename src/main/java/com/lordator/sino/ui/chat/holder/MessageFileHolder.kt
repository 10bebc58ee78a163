/*
 * Binds a chat row that shows a file message. The file name and size come from the SDK file
 * element when the message carries one, and otherwise from the model's own fileName and fileSize.
 * The status label and the sending progress bar are then chosen from model.status, together with
 * whether dataPath names a file that exists on disk. Finally, a debounced click listener passes
 * the model to onMessageClickListener. super.setData runs before any binding is touched.
 */
package com.lordator.sino.ui.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.lordator.sino.R
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.databinding.MessageAdapterContentFileBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.utils.Utils
import com.tencent.imsdk.v2.V2TIMFileElem
import java.io.File

class MessageFileHolder(parent: ViewGroup) : BaseMessageHolder<MessageAdapterContentFileBinding>(
    parent,
    R.layout.message_adapter_content_file
) {
    override fun setData(model: MessageInfo, position: Int) {
        super.setData(model, position)
        val msgElem: V2TIMFileElem? = model.timMessage?.fileElem
        if (msgElem == null) {
            dataChildBind!!.fileNameTv.text = model.fileName
            // The model's fileSize is widened to Long before formatting, the same way the element
            // branch below widens its size.
            val fileSize: String = Utils.formatFileSize(model.fileSize.toLong())
            dataChildBind!!.fileSizeTv.text = fileSize
        } else {
            val timMsg = model.timMessage ?: return
            val elem = timMsg.fileElem ?: return
            dataChildBind!!.fileNameTv.text = elem.fileName
            val fileSize: String = Utils.formatFileSize(elem.fileSize.toLong())
            dataChildBind!!.fileSizeTv.text = fileSize
        }
        val dataPath = model.dataPath
        // status：2 已发送，4 下载中，6 已下载，其余视为未下载
        when (model.status) {
            // "Sent" appears only if dataPath is non-empty and the file exists. For example,
            // status 2 whose local copy was deleted falls through to the un_download label.
            2 -> if (dataPath != null && dataPath!!.isNotEmpty() && File(dataPath).exists()) {
                dataChildBind!!.fileStatusTv.text = mContext.getString(R.string.sended)
                dataBind!!.messageSendingPb.visibility = View.GONE
            } else {
                dataChildBind!!.fileStatusTv.text = mContext.getString(R.string.un_download)
                dataBind!!.messageSendingPb.visibility = View.GONE
            }

            // Only this status shows the progress bar. Every other branch hides it, so a recycled
            // row never keeps a spinner from an earlier binding.
            4 -> {
                dataChildBind!!.fileStatusTv.text = mContext.getString(R.string.downloading)
                dataBind!!.messageSendingPb.visibility = View.VISIBLE
            }

            // Status 6 uses the same existence check as status 2. A downloaded message whose file
            // is gone is shown as not downloaded.
            6 -> if (dataPath != null && dataPath!!.isNotEmpty() && File(dataPath).exists()) {
                dataChildBind!!.fileStatusTv.text = mContext.getString(R.string.downloaded)
                dataBind!!.messageSendingPb.visibility = View.GONE
            } else {
                dataChildBind!!.fileStatusTv.text = mContext.getString(R.string.un_download)
                dataBind!!.messageSendingPb.visibility = View.GONE
            }

            else -> {
                dataChildBind!!.fileStatusTv.text = mContext.getString(R.string.un_download)
                dataBind!!.messageSendingPb.visibility = View.GONE
            }
        }
        // Clears any long-click handler the reused view may still hold from an earlier binding.
        dataBind!!.msgContentFl.setOnLongClickListener(null)
        val msgContentFl: View = dataBind!!.msgContentFl
        msgContentFl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The last click time is stored on the view itself. For example, with the last
                // accepted click at 1000 ms, a click at 1300 gives 300, which is not above 400, so
                // it is ignored; a click at 1500 gives 500 and is handled. A Checkable view skips
                // this check.
                val currentTimeMillis = System.currentTimeMillis()
                // 400ms 内的重复点击忽略
                if (currentTimeMillis - msgContentFl!!.getLastClickTime() > 400L
                    || msgContentFl is Checkable
                ) {
                    // The time is recorded only for accepted clicks. Ignored taps therefore do not
                    // push the 400 ms window forward.
                    msgContentFl.setLastClickTime(currentTimeMillis)
                    if (onMessageClickListener != null) {
                        onMessageClickListener!!.onMessageClick(model)
                    }
                }
            }
        })
    }
}
