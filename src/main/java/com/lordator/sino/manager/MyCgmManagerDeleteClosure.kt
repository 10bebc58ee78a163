/*
 * Turns a forced CGM delete result into a boolean for callback, then logs a timestamped line with
 * the outcome or failure code.
 */
package com.lordator.sino.manager

import com.lordator.sino.utils.PrintLogToFileUtil
import com.lordator.sino.utils.TimeUtils
import com.talmeria.xlib.ble.operation.OperationCallback

class MyCgmManagerDeleteClosure(private val callback:(b:Boolean)->Unit) :OperationCallback{

    override fun onSuccess() {
        // Callback runs before logging, so if it throws nothing is logged.
        callback.invoke(true)
        PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() + "CGM强制删除成功");
    }
    override fun onFailure(code: Int) {
        callback.invoke(false)
        PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() + "CGM强制删除code: ${code}");
    }
}
