/*
 * Callbacks for a file push, reporting the success path, a failure message or progress.
 */
package com.lordator.sino.utils

interface PushFileStateListener {
    fun pushSuccess(path:String)
    fun pushFail(message:String)
    fun pushProcess(progress:Int)
}
