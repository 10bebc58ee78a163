/*
 * Turns the reply to an HTTP request into an OperationCallback result. A network failure reports
 * code 1 and is logged. A reply whose outer code is 1 and whose data object has code 200 stores
 * the inner data string under "author.token" and reports success. Other replies report 3 or 4.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.net.http.RequestCallback
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import org.json.JSONObject

class CGMManagerAccountAuthClosure2(private val callback: OperationCallback?) : RequestCallback {
    override fun onFailure(code: Int, msg: String?) {
        callback?.onFailure(1)
        LogUtil.dAiDEX("CGM_LOG --> init fail, network unavailable")
    }

    override fun onSuccess(result: String?) {
        // A null result reaches neither callback method.
        if (result != null) {
            val jsonObject = JSONObject(result)
            // optInt yields 0 for a missing key, so a reply without a code fails with 3. Malformed
            // text throws from the JSONObject constructor instead.
            if (jsonObject.optInt("code") == 1) {
                val data = jsonObject.optJSONObject("data")
                if (data != null) {
                    if (data.optInt("code") == 200) {
                        val token = data.optString("data")
                        SharedPreferencesUtils.instance().putStringParam("author.token", token)
                        callback?.onSuccess()
                    } else {
                        callback?.onFailure(4)
                    }
                } else {
                    callback?.onFailure(3)
                }
            } else {
                callback?.onFailure(3)
            }
        }
    }
}
