/*
 * Turns the server reply to a device authentication request into an OperationCallback outcome.
 * Transport failures and replies with a bad envelope give 118, and the nested data code chooses
 * between success, 117 and 120.
 */
package com.talmeria.xlib.ble

import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.net.http.RequestCallback
import org.json.JSONObject

class DeviceAuthCallback(private val operationCallback: OperationCallback) : RequestCallback {
    override fun onFailure(code: Int, msg: String?) {
        operationCallback.onFailure(118)
    }

    /**
     * A null result returns without calling operationCallback, so the caller gets neither success
     * nor failure.
     */
    override fun onSuccess(result: String?) {
        result?.let {
            val json = JSONObject(result)
            // The outer code must be 1 and a data object must be present, otherwise the result is
            // 118.
            if (json.optInt("code") == 1) {
                val data = json.optJSONObject("data")
                if (data != null) {
                    // Example: {"code":1,"data":{"code":10013}} reports 120, while 10003 and any
                    // unlisted code such as 500 both report 117.
                    if (data.optInt("code") == 200) {
                        operationCallback.onSuccess()
                    } else if (data.optInt("code") == 10003) {
                        operationCallback.onFailure(117)
                    } else if (data.optInt("code") == 10013) {
                        operationCallback.onFailure(120)
                    } else {
                        operationCallback.onFailure(117)
                    }
                } else {
                    operationCallback.onFailure(118)
                }
            } else {
                operationCallback.onFailure(118)
            }
        }
    }
}
