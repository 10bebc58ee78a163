/*
 * Receives Tencent IM download callbacks for one file message and writes the outcome into the
 * shared MessageInfo, then asks the view model's adapter to redraw that item.
 */
package com.lordator.sino.ui.chat.viewModel

import android.content.Context
import com.lordator.sino.R
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.utils.FileUtils
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ToastUtils
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import java.io.File

class ChatViewModelDownloadTypeFileClosure(
    private var info: MessageInfo,
    private var file: File,
    private var model: ChatViewModel,
    private var context: Context
) :
    V2TIMDownloadCallback {
    override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo?) {

    }

    /**
     * The error code and text are only logged, and the item is marked with status 5 before the
     * redraw.
     */
    override fun onError(p0: Int, p1: String?) {
        L.d("chatFileTag", "onError:$p1,p0:$p0")
        ToastUtils.showToast(context.getString(R.string.string_Please_check_whether))
        // 下载失败
        info.status = 5
        model.adapter.updateItemData(info)
    }

    override fun onSuccess() {
        // The local path is stored before the adapter update, so the redrawn item already carries
        // it.
        info.dataPath = file.absolutePath
        // 下载完成
        info.status = 6
        model.adapter.updateItemData(info)
        FileUtils.insertSystem(file)
    }
}
