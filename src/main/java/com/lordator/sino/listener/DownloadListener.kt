/*
 * Download callbacks: an id, total and so-far byte counts, success, fail.
 */
package com.lordator.sino.listener

interface DownloadListener {
    fun loadId(id: Int)
    fun connected(totalBytes: Int)
    fun progress(soFarBytes: Int)
    fun success()
    fun fail()
}
