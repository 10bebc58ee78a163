/*
 * Walks the internal cache directory and the external one (skipped when externalCacheDir is null)
 * recursively. getTotalCacheSize sums the file lengths and clearAllCache deletes what is inside.
 * getFormatSize turns the byte total into the text shown.
 */
package com.lordator.sino.utils

import com.lordator.sino.MyApp
import java.io.File
import java.math.BigDecimal

/**
 * The app's cache: its size for the settings page, and clearing it.
 */
object CleanDataUtils {

    /**
     * Size of the internal and external cache directories, e.g. "1.25MB".
     */
    fun getTotalCacheSize(): String {
        var size = getFolderSize(MyApp.context.cacheDir)
        MyApp.context.externalCacheDir?.let { size += getFolderSize(it) }
        return getFormatSize(size)
    }

    /**
     * Deletes everything in the internal and external cache directories.
     */
    fun clearAllCache() {
        deleteDir(MyApp.context.cacheDir)
        MyApp.context.externalCacheDir?.let { deleteDir(it) }
    }

    private fun deleteDir(dir: File?): Boolean {
        if (dir == null) return true
        if (dir.isDirectory) {
            // A child that cannot be deleted stops the walk at once and returns false up the
            // chain, leaving the rest in place. clearAllCache ignores the result.
            dir.listFiles()?.forEach { if (!deleteDir(it)) return false }
        }
        // The cache directories themselves stay; only what is in them goes.
        return if (dir == MyApp.context.cacheDir || dir == MyApp.context.externalCacheDir) true else dir.delete()
    }

    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (!file.isDirectory) return file.length()
        // listFiles gives null for an unreadable directory, which then counts as 0 bytes.
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }

    /**
     * Bytes as B, KB, MB, GB or TB with two decimals.
     */
    fun getFormatSize(size: Long): String {
        // Each unit is 1024 of the one below. For example, 1536 bytes is 1.5 KB and gives
        // "1.50KB", while 500 bytes stays "500B".
        val kiloByte = size / 1024.0
        if (kiloByte < 1) return "${size}B"
        val megaByte = kiloByte / 1024
        if (megaByte < 1) return BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) return BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) return BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
