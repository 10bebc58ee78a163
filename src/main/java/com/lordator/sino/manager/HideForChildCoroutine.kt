/*
 * Runs as a coroutine body that waits 500 ms and then calls hiedForChild with the given flag on
 * the main activity's UI thread, so the delay never blocks that thread.
 */
package com.lordator.sino.manager

import com.lordator.sino.ui.main.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HideForChildCoroutine(
    private val mainActivity: MainActivity,
    private val optBoolean: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 延迟500毫秒
        delay(500)
        // 确保在主线程上执行UI更新
        mainActivity.runOnUiThread {
            hideForChild(mainActivity,optBoolean)
        }
    }

    private fun hideForChild(activity: MainActivity,optBoolean: Boolean) {
        activity.hiedForChild(optBoolean)
    }
}
