package com.talmeria.xlib.net.http

import org.json.JSONException

/**
 * Receives the outcome of a request: the response text on success, or an error code and message on
 * failure.
 */
interface RequestCallback {
    /**
     * 成功回调
     * @param result
     */
    @Throws(JSONException::class)
    fun onSuccess(result: String?)

    /**
     * 错误回调
     * @param code
     * @param msg
     */
    fun onFailure(code: Int, msg: String?)
}
