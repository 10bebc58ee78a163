/*
 * Appends text lines to one log file in the app's private files directory, with init and every
 * write serialised on a single lock object. init wipes the file at startup. Each writeToFile call
 * clips oversized messages, cuts the file down to its newest tail once it passes the size
 * threshold, and then appends the line in UTF-8.
 */
package com.lordator.sino.utils

import com.lordator.sino.MyApp

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.RandomAccessFile

object PrintLogToFileUtil {
    val LOG_PATH = MyApp.context.filesDir.path + "/log.txt"
    var isWrite = true
    const val MAX_FILE_SIZE = 5L * 1024 * 1024       // 触发修剪的阈值，5MB
    const val TAIL_SIZE     = 2L * 1024 * 1024       // 修剪后保留的尾部，2MB
    const val MAX_MSG_LENGTH = 16_384                 // 单条消息长度上限

    private val logFile = File(LOG_PATH)
    private val lock = Any()

    // 保留末尾 TAIL_SIZE 字节，丢弃头部，多余空间腾给新日志
    private fun trimFile() {
        // This runs only from writeToFile, under the lock, and only when the file exceeds
        // MAX_FILE_SIZE, so the seek offset below is positive. The rest of the partial line at the
        // cut point is skipped so the kept tail starts on a line boundary.
        val tmp = File(logFile.parentFile, logFile.name + ".tmp")
        RandomAccessFile(logFile, "r").use { raf ->
            raf.seek(raf.length() - TAIL_SIZE)
            while (true) {
                val b = raf.read()
                if (b == -1 || b == '\n'.code) break
            }
            tmp.outputStream().use { out ->
                val buf = ByteArray(8192)
                var n: Int
                while (raf.read(buf).also { n = it } != -1) out.write(buf, 0, n)
            }
        }
        // If the rename onto the existing log fails, the old log is deleted and the rename is
        // tried once more.
        if (!tmp.renameTo(logFile)) { logFile.delete(); tmp.renameTo(logFile) }
    }

    fun init() {
        synchronized(lock) {
            try {
                if (logFile.exists()) logFile.delete()
                logFile.createNewFile()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 写一行日志到文件。
     * @param force true 强制写，false 跟随 isWrite 开关
     */
    fun writeToFile(msg: String, force: Boolean = false) {
        if (!isWrite && !force) return
        // 截断过长消息
        val safe = if (msg.length > MAX_MSG_LENGTH)
            msg.take(MAX_MSG_LENGTH) + "...(truncated ${msg.length - MAX_MSG_LENGTH} chars)"
        else msg
        synchronized(lock) {
            try {
                if (logFile.length() > MAX_FILE_SIZE) trimFile()
                // BufferedWriter + use：保证 flush + close，避免泄漏
                BufferedWriter(OutputStreamWriter(FileOutputStream(logFile, true), Charsets.UTF_8), 8192).use {
                    it.write(safe); it.write("\n")
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
    }
}
