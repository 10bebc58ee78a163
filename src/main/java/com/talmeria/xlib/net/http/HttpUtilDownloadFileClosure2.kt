/*
 * Downloads the content at url into basePath/fileName, replacing any existing file, and returns
 * that File, or null if any step throws. HttpUtil.downloadFile runs it on the IO dispatcher.
 */
package com.talmeria.xlib.net.http

import com.talmeria.xlib.util.LogUtil

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HttpUtilDownloadFileClosure2(
    private val url: String,
    private val basePath: String,
    private val fileName: String
) : suspend (CoroutineScope) -> File? {

    override suspend fun invoke(scope: CoroutineScope): File? {
        var bis: BufferedInputStream? = null
        var bos: OutputStream? = null

        var file: File? = null
        try {
            val downloadUrl = URL(url)
            val conn = downloadUrl.openConnection()
            val ins = conn.getInputStream()
            //创建输入流
            bis = BufferedInputStream(ins)

            val buffer = ByteArray(1024)
            var len = -1

            //创建文件
            file = File(basePath, fileName)
            if (file!!.exists()) {
                file!!.delete()
            }
            // The stream is opened in append mode, but the delete above means each download starts
            // from an empty file. A missing basePath directory makes this throw, which gives null.
            val fos = FileOutputStream(file, true)
            bos = BufferedOutputStream(fos)

            //写数据
            while (bis!!.read(buffer).also { len = it } != -1) {
                bos!!.write(buffer, 0, len)
            }


            // Suspends for 500 ms after the copy and before the streams are closed.
            delay(500)


        } catch (e: Exception) {
            // a failed download yields no file
            file = null
            LogUtil.d("下载" + fileName + " 文件异常：" + e.message)
            e.printStackTrace()
        } finally {
            try {
                if (bis != null) bis!!.close()
                // Closing bos flushes its buffered bytes to disk before the file is returned. An
                // IOException from close is only printed, and the file is still returned.
                if (bos != null) bos!!.close()

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return file
    }
}
