/*
 * Deletes files and directories recursively, either one path or every entry of a directory except
 * those whose names are kept.
 */
package com.talmeria.xlib.util

import java.io.File

object FileUtils {
    fun isFileExists(file: File?): Boolean = file != null && file.exists()

    /**
     * Deletes a file, or a directory with everything in it.
     */
    fun delete(file: File?): Boolean {
        if (file == null || !file.exists()) return false
        return file.deleteRecursively()
    }

    /**
     * Deletes every entry of the directory whose name is not in keep.
     */
    fun delete(dirPath: String, keep: Set<String>): Boolean {
        val dir = File(dirPath)
        val entries = dir.listFiles() ?: return false
        var ok = true
        // ok is put second so every entry is still tried after one fails; an empty directory gives
        // true.
        entries.filter { it.name !in keep }.forEach { ok = it.deleteRecursively() && ok }
        return ok
    }
}
