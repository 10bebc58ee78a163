/*
 * Handles FastBle write callbacks by printing "fail" or "success" to standard output, and it
 * ignores the exception, the packet counts and the written bytes.
 */
package com.lordator.sino.manager

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

class YuYueManagerWriteClosure : BleWriteCallback() {
    override fun onWriteFailure(exception: BleException?) {
        println("fail")
    }

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        println("success")
    }

}
