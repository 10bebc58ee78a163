/*
 * OperationCallback chained onto an earlier step. On success it saves the secret under
 * "user.secret" and continues with manager.realInit, passing along the same outer callback. On
 * failure it forwards only the code and drops msg.
 */
package com.talmeria.xlib

import android.content.Context
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.util.sp.SharedPreferencesUtils

class CGMManagerInitClosure1x1(private val secret: String, private val manager: CGMManager, private val context: Context,
                               private val callback: OperationCallback?) : OperationCallback {
    override fun onSuccess() {
        SharedPreferencesUtils.instance().putStringParam("user.secret", secret)
        manager.realInit(context, callback)
    }

    override fun onFailure(code: Int, msg: String?) {
        callback?.onFailure(code)
    }
}
