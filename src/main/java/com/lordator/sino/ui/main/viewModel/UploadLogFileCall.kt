/*
 * Uploads the log file found at PrintLogToFileUtil.LOG_PATH under the part name "files", together
 * with the current device serial number. The File object is created again on each invoke, so every
 * call sends whatever the path holds at that moment.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.PrintLogToFileUtil
import java.io.File

class UploadLogFileCall : suspend () -> BaseChronicResponse<Any> {
    override suspend fun invoke(): BaseChronicResponse<Any> {
        return RetrofitFac.iData.pushWriteToFile(
            HttpCreate.toRequestBodyOfImage(
                "files",
                File(PrintLogToFileUtil.LOG_PATH)
            ), MyCgmManager.sInstance.sno ?: ""
        )
    }
}
