/*
 * Prints "success" on each write-success callback and "fail" on each write failure, ignoring the
 * progress counts, the written bytes and the exception.
 */
package com.lordator.sino.manager

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

/**
 * 写特征的回调，只打印成功/失败日志
 */
class MyYuYueManagerWriteClosure : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        println("success")
    }

    override fun onWriteFailure(exception: BleException) {
        println("fail")
    }
}
