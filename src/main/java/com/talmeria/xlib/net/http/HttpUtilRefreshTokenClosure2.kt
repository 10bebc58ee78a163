/*
 * Receives the reply to the request sent by HttpUtil.refreshToken and stores a new token only when
 * the reply has the nested shape checked below.
 */
package com.talmeria.xlib.net.http

import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils

import org.json.JSONException
import org.json.JSONObject

class HttpUtilRefreshTokenClosure2(onTokenRefresh: (() -> Unit)?) : RequestCallback {
    private val mOnTokenRefresh = onTokenRefresh

    @Throws(JSONException::class)
    override fun onSuccess(result: String?) {
        result?.let {
            LogUtil.eAiDEX(it)
            // Malformed JSON throws here. getAsync then catches it and calls onFailure on this
            // same object.
            val `object` = JSONObject(it)
            if (`object`.optInt("code") != 1) {
                return
            }
            val obj = `object`.optJSONObject("data") ?: return
            // For example, {"code":1,"data":{"code":200,"data":"abc"}} stores "abc" under
            // "author.token", which both request paths read for the sdk-token header, and then
            // runs the listener.
            if (obj.optInt("code") == 200) {
                val token = obj.optString("data")
                SharedPreferencesUtils.instance().putStringParam("author.token", token)
                mOnTokenRefresh?.invoke()
            }
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        LogUtil.dAiDEX("CGM_LOG --> refreshToken fail : " + msg)
    }
}
