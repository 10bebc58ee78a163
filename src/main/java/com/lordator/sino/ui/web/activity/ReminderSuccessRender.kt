/*
 * Waits 2.5 seconds in the calling coroutine. It then calls the page's setReminderSuccessAppRender
 * on the UI thread with no argument, and the script's result goes to an empty handler.
 */
package com.lordator.sino.ui.web.activity

import kotlinx.coroutines.delay

/**
 * Compact bridge callback scheduling for WebBackDetailActivity.
 */
internal object ReminderSuccessRender {
    suspend fun scheduleRender(activity: WebBackDetailActivity) {
        delay(2500)
        activity.runOnUiThread {
            renderReminderSuccess(activity)
        }
    }

    private fun renderReminderSuccess(activity: WebBackDetailActivity) {
        activity.viewBind.webBase.evaluateJavascript("javascript:setReminderSuccessAppRender()") { value ->
            onScriptResult(value)
        }
    }

    private fun onScriptResult(value: String?) {
    }
}
