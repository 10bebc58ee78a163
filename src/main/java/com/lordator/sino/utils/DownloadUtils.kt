/*
 * Wraps the FileDownloader library. downloadFile may delete an existing file at the target path,
 * sets the library up with the app context, and starts a task whose callbacks are logged and
 * forwarded to an optional DownloadListener. The task id returned by start is handed to that
 * listener through loadId. clearTaskLoad clears one task's data by id and path, and
 * clearAllDownload clears all task data.
 */
package com.lordator.sino.utils

import com.lordator.sino.MyApp
import com.lordator.sino.listener.DownloadListener
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader

import java.io.File

object DownloadUtils {

    fun clearAllDownload(){
        FileDownloader.getImpl().clearAllTaskData()
    }

    fun clearTaskLoad(id: Int, path: String){
        FileDownloader.getImpl().clear(id,path)
    }

    fun downloadFile(
        url: String?,
        path: String,
        isDeleteOldFile: Boolean,
        downloadListener: DownloadListener?
    ) {
        val file: File = File(path)
        // The old file is removed only when it exists and the caller asks for deletion; otherwise
        // the path is used as it is.
        if (file.exists() && isDeleteOldFile) {
            file.delete()
        }
        // Setup runs on every call, before getImpl creates the task.
        FileDownloader.setup(MyApp.context)
        val start: Int = FileDownloader.getImpl()
            .create(url)
            .setPath(path)
            .setListener(object : FileDownloadSampleListener() {
                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    // Each failure is sent to analytics with the exception text before the
                    // listener's fail is called.
                    Utils.sendMobDataClickOther(
                        MyApp.context,
                        "DOWNLOAD_APK_ERROR",
                        e.toString()
                    )
                    L.d("downTag", "error:" + e?.message)
                    downloadListener?.fail()
                }

                override fun connected(
                    task: BaseDownloadTask?,
                    etag: String?,
                    isContinue: Boolean,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    L.d(
                        "downTag",
                        "connected-totalBytes:" + totalBytes + "---soFarBytes:" + soFarBytes
                    )
                    // The listener gets only the total size here, and progress later passes only
                    // the bytes so far, so the listener needs both to work out a share: 512 of
                    // 2048 bytes is 25%.
                    downloadListener?.connected(totalBytes)
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    L.d(
                        "downTag",
                        "progress-totalBytes:" + totalBytes + "---soFarBytes:" + soFarBytes
                    )
                    downloadListener?.progress(soFarBytes)
                }

                override fun completed(task: BaseDownloadTask?) {
                    L.d("downTag", "completed")
                    downloadListener?.success()
                }
            }).start()
        // The id comes from start and reaches the listener only after the task has been started.
        downloadListener?.loadId(start)
    }
}
