/*
 * Debounced click listener that passes a JSON extra built from a one-entry map to the activity's
 * initChatSdk, then records a statistics event.
 */
package com.lordator.sino.ui.login.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.utils.Utils

class NewLoginActivityInitEventInlinedSingleClickDefaultClosure5(private val target: View, private val interval: Long,private val activity: NewLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        if ((current - lastClickTime > interval) || target is Checkable) {
            target.setLastClickTime(current)
            (target as ImageView).apply {
                // Every accepted click builds the same single-entry map, so the payload sent to
                // initChatSdk never varies.
                val params = mutableMapOf<String, Any>()
                params["入口"] = "登录"
                // only the JSON argument is passed; the other parameters keep their defaults
                activity.initChatSdk(
                    openKfExtra = Utils.createJsonObject(params)
                )
                // Logged after initChatSdk returns and only for accepted clicks, so dropped taps
                // are not counted.
                Utils.statistics("xiaoying_login")
            }
        }
    }
}
