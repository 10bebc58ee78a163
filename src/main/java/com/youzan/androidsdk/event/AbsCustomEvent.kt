/*
 * Base for events subscribed under "customAction". call parses data as JSON and reads its "action"
 * string. It passes the context, the action and the raw data to callAction only when context and
 * data are non-null, the JSON parses and the action is non-empty.
 */
package com.youzan.androidsdk.event

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import org.json.JSONException
import org.json.JSONObject

@Keep
abstract class AbsCustomEvent : Event {
    val TAG = "AbsCustomEvent"
    private val KEY_ACTION = "action"

    override fun subscribe(): String {
        return "customAction"
    }

    override fun call(context: Context?, data: String?) {
        var jsonObject: JSONObject? = null
        if (context == null || data == null) {
            return
        }
        try {
            jsonObject = JSONObject(data)
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }
        // optString gives an empty string when the key is absent.
        var action = jsonObject.optString(KEY_ACTION)
        if (action == null) {
            action = ""
        }
        if (TextUtils.isEmpty(action)) {
            return
        }
        callAction(context, action, data)
    }

    abstract fun callAction(context: Context, action: String, data: String)
}
