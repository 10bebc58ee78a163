/*
 * Suspends for 2.5 seconds, then on the UI thread calls the page's setReminderSuccessAppRender
 * with no arguments and ignores what the script returns.
 */
package com.lordator.sino.ui.web.activity

import kotlinx.coroutines.delay

object ReminderRenderTask {
    suspend fun run(activity: WebDetailActivity) {
        delay(2500)
        activity.runOnUiThread {
            renderReminderSuccess(activity)
        }
    }

    private fun renderReminderSuccess(activity: WebDetailActivity) {
        activity.viewBind.webBase.evaluateJavascript("javascript:setReminderSuccessAppRender()") { value ->
            onRenderResult(value)
        }
    }

    private fun onRenderResult(value: String) {
        // no-op
    }
}
